/*
 * Gson-mapped holder for one "unreadFeedCount" integer, 0 when the key is absent, with a getter
 * and a setter.
 */
package cn.dorbevik.waffle.model2;

public class UnreadFeedInfo {
    @com.google.gson.annotations.SerializedName(value = "unreadFeedCount")
    private int unreadFeedCount;

    public void setUnreadFeedCount(int unreadFeedCount) {
        this.unreadFeedCount = unreadFeedCount;
    }
    public int getUnreadFeedCount() {
        return unreadFeedCount;
    }
}
