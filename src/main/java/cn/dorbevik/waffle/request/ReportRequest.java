/*
 * Report body naming a target, a type marked @ReportType and a free-text reason, all fixed at
 * construction.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import cn.dorbevik.waffle.annotation.ReportType;

public class ReportRequest {

    /**
     * The field name differs from the JSON key: the target's id is sent as "id".
     */
    @SerializedName("id")
    private String reportTargetId;

    @SerializedName("reportType")
    private int reportType;

    @SerializedName("reason")
    private String reason;

    public ReportRequest(String reportTargetId, @ReportType int reportType, String reason) {
        this.reportTargetId = reportTargetId;
        this.reportType = reportType;
        this.reason = reason;
    }
}
