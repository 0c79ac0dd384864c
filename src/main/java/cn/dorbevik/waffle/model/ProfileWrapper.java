/*
 * Holds one User that setProfile can replace; neither the constructor nor the setter rejects null.
 */
package cn.dorbevik.waffle.model;

import cn.dorbevik.waffle.item.User;

public class ProfileWrapper {
    private User profile;

    public ProfileWrapper(User profile) {
        this.profile = profile;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public User getProfile() {
        return this.profile;
    }
}
