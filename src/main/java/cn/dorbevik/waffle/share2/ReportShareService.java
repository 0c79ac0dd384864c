/*
 * Contract for reporting an item by id, type and text, and for sharing an item to a platform.
 */
package cn.dorbevik.waffle.share2;

import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;

public interface ReportShareService {
    void report(String id, @ReportType int type, String content);
    void shareInfo(String id, @ShareType int type, int platform);
}
