package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

/**
 * Points to a feed by type and id; both are read-only.
 */
public class FeedRef {
    @SerializedName("feedType")
    private int feedType;
    @SerializedName("feedId")
    private String feedId;

    public int getFeedType() {
        return feedType;
    }

    public String getFeedId() {
        return feedId;
    }
}
