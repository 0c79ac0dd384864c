/*
 * Gson-mapped account record holding the "phone" and "email" strings and four flags for Weixin,
 * Weibo, Facebook and Twitter binding, each field with a plain getter and setter and no checks
 * between them.
 */
package cn.dorbevik.waffle.model2;

public class AccountInfo {
    /**
     * Phone and email stay null when the reply omits their keys, so a null here means the value
     * was not provided, not that it is empty.
     */
    @com.google.gson.annotations.SerializedName(value = "phone")
    private String phone;
    @com.google.gson.annotations.SerializedName(value = "email")
    private String email;

    /**
     * Each binding flag parses from a JSON boolean and defaults to false when its key is missing.
     */
    @com.google.gson.annotations.SerializedName(value = "weixinBinded")
    private boolean weixinBinded;
    @com.google.gson.annotations.SerializedName(value = "weiboBinded")
    private boolean weiboBinded;
    @com.google.gson.annotations.SerializedName(value = "facebookBinded")
    private boolean facebookBinded;
    @com.google.gson.annotations.SerializedName(value = "twitterBinded")
    private boolean twitterBinded;

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return email;
    }

    public void setWeixinBinded(boolean weixinBinded) {
        this.weixinBinded = weixinBinded;
    }
    public boolean isWeixinBinded() {
        return weixinBinded;
    }
    public void setWeiboBinded(boolean weiboBinded) {
        this.weiboBinded = weiboBinded;
    }
    public boolean isWeiboBinded() {
        return weiboBinded;
    }
    public void setFacebookBinded(boolean facebookBinded) {
        this.facebookBinded = facebookBinded;
    }
    public boolean isFacebookBinded() {
        return facebookBinded;
    }

    public void setTwitterBinded(boolean twitterBinded) {
        this.twitterBinded = twitterBinded;
    }
    public boolean isTwitterBinded() {
        return twitterBinded;
    }
}
