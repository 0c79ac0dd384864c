/*
 * Feedback text plus a contact string, fixed at construction and sent under the keys "text" and
 * "contact".
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {
    @SerializedName("text")
    private String text;

    @SerializedName("contact")
    private String contact;

    public FeedbackRequest(String text, String contact) {
        this.text = text;
        this.contact = contact;
    }
}
