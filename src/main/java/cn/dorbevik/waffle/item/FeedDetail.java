/*
 * Full feed post as exchanged in JSON: ids, text, timestamp, counters, an untyped content payload,
 * an optional character and link, the posting user, the artist and the attached images. The
 * constructor creates user, artist and images, so objects built in code never hold null there, and
 * images grows through addImage. toString renders the whole object as JSON through JsonUtil.
 */
package cn.dorbevik.waffle.item;

import cn.dorbevik.waffle.util.JsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedDetail {

    @SerializedName("feedId")
    private String feedId;
    @SerializedName("text")
    private String text;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("content")
    private Object content;
    @SerializedName("character")
    private CharacterInfo character;
    @SerializedName("viewCount")
    private int viewCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("cakeCount")
    private int cakeCount;
    @SerializedName("isCaked")
    private boolean isCaked;
    @SerializedName("feedContentType")
    private int feedContentType;
    @SerializedName("link")
    private LinkInfo link;

    @SerializedName("user")
    private User user;
    @SerializedName("artist")
    private User artist;
    @SerializedName("images")
    private List<ImageInfo> images;

    /**
     * Gson runs this no-arg constructor before it fills fields. These defaults therefore survive
     * for keys the JSON omits, while an explicit JSON null replaces them.
     */
    public FeedDetail() {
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

    public void setCharacter(CharacterInfo character) {
        this.character = character;
    }

    public CharacterInfo getCharacter() {
        return character;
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

    public void setFeedContentType(int feedContentType) {
        this.feedContentType = feedContentType;
    }

    public int getFeedContentType() {
        return feedContentType;
    }

    public LinkInfo getLink() {
        return link;
    }

    /**
     * Appends to the same list that getImages returns, so a caller holding that list sees the new
     * image.
     */
    public void addImage(ImageInfo image) {
        images.add(image);
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
