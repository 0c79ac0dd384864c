/*
 * Response pairing a User with a cake count, read from JSON keys user and cakeCount.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class UserResult {
    @SerializedName("user")
    private User user;
    @SerializedName("cakeCount")
    private int cakeCount;

    public User getUser() {
        return user;
    }

    public int getCakeCount() {
        return cakeCount;
    }
}
