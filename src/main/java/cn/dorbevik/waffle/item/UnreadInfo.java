/*
 * Unread summary for one User: how many items are unread and when that last changed, as a long
 * timestamp. It is mapped to JSON keys user, unreadCount and updatedTimestamp.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class UnreadInfo {

    @SerializedName("user")
    private User user;
    @SerializedName("unreadCount")
    private int unreadCount;
    @SerializedName("updatedTimestamp")
    private long updatedTimestamp;

    public UnreadInfo() {
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }
}
