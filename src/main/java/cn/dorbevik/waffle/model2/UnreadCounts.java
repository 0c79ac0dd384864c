/*
 * Gson-mapped set of three unread counters for artist comments, fan comments and fan feed. Each is
 * 0 when its key is absent and can also be changed locally through its setter.
 */
package cn.dorbevik.waffle.model2;

public class UnreadCounts {
    /**
     * Counts are plain ints with no bounds, so a setter takes negative values as given.
     */
    @com.google.gson.annotations.SerializedName(value = "unreadArtistCommentCount")
    private int unreadArtistCommentCount;

    @com.google.gson.annotations.SerializedName(value = "unreadFanCommentCount")
    private int unreadFanCommentCount;

    @com.google.gson.annotations.SerializedName(value = "unreadFanFeedCount")
    private int unreadFanFeedCount;

    public void setUnreadArtistCommentCount(int unreadArtistCommentCount) {
        this.unreadArtistCommentCount = unreadArtistCommentCount;
    }
    public int getUnreadArtistCommentCount() {
        return unreadArtistCommentCount;
    }

    public void setUnreadFanCommentCount(int unreadFanCommentCount) {
        this.unreadFanCommentCount = unreadFanCommentCount;
    }
    public int getUnreadFanCommentCount() {
        return unreadFanCommentCount;
    }

    public void setUnreadFanFeedCount(int unreadFanFeedCount) {
        this.unreadFanFeedCount = unreadFanFeedCount;
    }
    public int getUnreadFanFeedCount() {
        return unreadFanFeedCount;
    }
}
