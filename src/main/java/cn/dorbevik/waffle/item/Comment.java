/*
 * Comment record exchanged as JSON: its id and text, the posting User, like state, a long
 * timestamp, and the feed it belongs to. feedType records which kind of feed that is.
 * isPrimaryFeed is the only derived value; the other members are plain getters and setters.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class Comment {

    @SerializedName("cid")
    private String cid;
    @SerializedName("content")
    private String content;
    @SerializedName("user")
    private User user;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("isLiked")
    private boolean isLiked;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("feedType")
    private int feedType;

    @SerializedName("feed")
    private FeedDetail feed;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    /**
     * True only for feedType 1; the default 0 left by an absent JSON key reads as false.
     */
    public boolean isPrimaryFeed() {
        return feedType == 1;
    }

    public FeedDetail getFeed() {
        return feed;
    }

    public void setFeed(FeedDetail feed) {
        this.feed = feed;
    }
}
