/*
 * Lighter feed record than FeedDetail. It has the same ids, text, timestamp, counters, user,
 * artist and images, but no content, character, link or content type. The constructor creates
 * user, artist and the image list, so instances built in code have non-null members. toString
 * hands the object to JsonUtil for a JSON rendering.
 */
package cn.dorbevik.waffle.item;

import cn.dorbevik.waffle.util.JsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedSummary {

    @SerializedName("feedId")
    private String feedId;
    @SerializedName("text")
    private String text;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("viewCount")
    private int viewCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("cakeCount")
    private int cakeCount;
    @SerializedName("isCaked")
    private boolean isCaked;
    @SerializedName("user")
    private User user;
    @SerializedName("artist")
    private User artist;
    @SerializedName("images")
    private List<ImageInfo> images;

    /**
     * Gson calls this no-arg constructor before filling fields. The default users and list remain
     * only for keys the JSON body leaves out; an explicit null in the JSON clears them.
     */
    public FeedSummary() {
        this.user = new User();
        this.artist = new User();
        this.images = new ArrayList<>();
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setArtist(User artist) {
        this.artist = artist;
    }

    public User getArtist() {
        return artist;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }

    /**
     * Mutates the list that getImages returns, with no copy, so any reference to it sees the added
     * image.
     */
    public void addImage(ImageInfo image) {
        images.add(image);
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCakeCount(int cakeCount) {
        this.cakeCount = cakeCount;
    }

    public int getCakeCount() {
        return cakeCount;
    }

    public void setCaked(boolean isCaked) {
        this.isCaked = isCaked;
    }

    public boolean isCaked() {
        return isCaked;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
