/*
 * Pairs text content with an existing feed, picked by feedId, and an integer feedType. All three
 * fields are set only in the constructor and have no getters.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

public class FeedRequest {

    @SerializedName("feedId")
    private String feedId;

    @SerializedName("content")
    private String content;

    @SerializedName("feedType")
    private int feedType;

    public FeedRequest(String feedId, String content, int feedType) {
        this.feedId = feedId;
        this.content = content;
        this.feedType = feedType;
    }
}
