package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;

import java.util.List;

/**
 * Ranking list: the rank entries plus the current user's own entry.
 */
public class RankList {
    @com.c.a.a.c_2(a = "user")
    private User user;
    @com.c.a.a.c_2(a = "rank")
    private List<UserResult> rank;

    public User getUser() {
        return user;
    }
    public List<UserResult> getRank() {
        return rank;
    }
}
