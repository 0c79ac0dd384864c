/*
 * Gson-mapped ranking reply: a "user" entry alongside a "rank" list of UserResult entries, either
 * of which is null when its key is absent.
 */
package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;

import java.util.List;

public class RankList {
    @com.google.gson.annotations.SerializedName(value = "user")
    private User user;
    @com.google.gson.annotations.SerializedName(value = "rank")
    private List<UserResult> rank;

    public User getUser() {
        return user;
    }
    public List<UserResult> getRank() {
        return rank;
    }
}
