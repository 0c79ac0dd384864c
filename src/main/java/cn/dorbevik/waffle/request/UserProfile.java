/*
 * Profile record with nickname, sex, birthday, country, city, description, colour and avatar, each
 * with a getter and setter. Every string except avatar starts empty and sex starts at 0. A profile
 * built with either constructor therefore reports "" rather than null for any of those strings
 * left unset.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("nickname")
    private String nickname = "";

    @SerializedName("sex")
    private int sex = 0;

    @SerializedName("birthday")
    private String birthday = "";

    @SerializedName("country")
    private String country = "";

    @SerializedName("city")
    private String city = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("profileColor")
    private String profileColor = "";

    /**
     * Unlike the other strings, avatar has no initializer and stays null until set.
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * Keeps every field default: empty strings, sex 0, avatar null.
     */
    public UserProfile() {
    }

    /**
     * Sets only these three fields; country, city, description and profileColor stay empty and
     * avatar stays null.
     */
    public UserProfile(String nickname, int sex, String birthday) {
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Any int is accepted; no range is checked here.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Stored as given; no check is made on the form of the colour text.
     */
    public void setProfileColor(String profileColor) {
        this.profileColor = profileColor;
    }

    public String getProfileColor() {
        return profileColor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

}
