/*
 * Account profile as exchanged in JSON: identity, descriptive text, numeric sex, status and type
 * codes, several ImageInfo slots, a color string, follow and merchandise flags, and custom
 * properties. The image slots and the property list start non-null, and profileColor starts at
 * white, so a new or sparsely filled user can be read without null checks. isCurrentUser compares
 * uid with Session.userId, which ShareHelper sets on login and clears on logout, so its answer
 * changes with session state.
 */
package cn.dorbevik.waffle.item;

import android.text.TextUtils;

import cn.dorbevik.waffle.api2.Session;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User {

    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("description")
    private String description;
    @SerializedName("sex")
    private int sex;
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("initialized")
    private int initialized;
    @SerializedName("userStatus")
    private int userStatus;
    @SerializedName("userType")
    private int userType;
    @SerializedName("unreadFeedFanCount")
    private int unreadFeedFanCount;
    /**
     * An empty ImageInfo rather than null, so getAvatar().getUrl() works before an avatar is set.
     * setAvatar accepts null and undoes this.
     */
    @SerializedName("avatar")
    private ImageInfo avatar = new ImageInfo();
    /**
     * Defaults to white. getProfileColor restores that value whenever the stored one is null or
     * empty.
     */
    @SerializedName("profileColor")
    private String profileColor = "#FFFFFF";
    @SerializedName("cover")
    private ImageInfo cover = new ImageInfo();
    @SerializedName("backBanner")
    private ImageInfo backBanner = new ImageInfo();
    @SerializedName("frontBanner")
    private ImageInfo frontBanner = new ImageInfo();
    @SerializedName("characterBanner")
    private ImageInfo characterBanner = new ImageInfo();
    @SerializedName("followed")
    private boolean followed = false;
    /**
     * Starts true, so a JSON body without hasMerchandise reports that the user has merchandise.
     */
    @SerializedName("hasMerchandise")
    private boolean hasMerchandise = true;
    @SerializedName("customProperties")
    private List<CustomProperty> customProperties = new ArrayList<>();

    public User() {
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAvatar(ImageInfo avatar) {
        this.avatar = avatar;
    }

    public ImageInfo getAvatar() {
        return avatar;
    }

    public void setCover(ImageInfo cover) {
        this.cover = cover;
    }

    public ImageInfo getCover() {
        return cover;
    }

    public void setBackBanner(ImageInfo backBanner) {
        this.backBanner = backBanner;
    }

    public ImageInfo getBackBanner() {
        return backBanner;
    }

    public void setFrontBanner(ImageInfo frontBanner) {
        this.frontBanner = frontBanner;
    }

    public ImageInfo getFrontBanner() {
        return frontBanner;
    }

    public void setCharacterBanner(ImageInfo characterBanner) {
        this.characterBanner = characterBanner;
    }

    public ImageInfo getCharacterBanner() {
        return characterBanner;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setProfileColor(String profileColor) {
        this.profileColor = profileColor;
    }

    public String getProfileColor() {
        // Returns "#FFFFFF" when the value is null or empty, for example after setProfileColor("")
        // or a JSON null. Any other string is returned unchanged, whether or not it is a valid
        // color.
        return TextUtils.isEmpty(profileColor) ? "#FFFFFF" : profileColor;
    }

    public void setInitialized(int initialized) {
        this.initialized = initialized;
    }

    public int getInitialized() {
        return initialized;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setUnreadFeedFanCount(int unreadFeedFanCount) {
        this.unreadFeedFanCount = unreadFeedFanCount;
    }

    public int getUnreadFeedFanCount() {
        return unreadFeedFanCount;
    }

    public boolean isCurrentUser() {
        // logout sets Session.userId to "", so without the empty check a user whose uid is also ""
        // would count as current. The check also avoids calling equals on a null uid; both cases
        // give false.
        return TextUtils.isEmpty(uid) ? false : uid.equals(Session.userId);
    }

    public boolean isArtist() {
        // Only userType 1 counts; the default 0 and every other code give false.
        return userType == 1;
    }

    public boolean hasMerchandise() {
        return hasMerchandise;
    }

    public List<CustomProperty> getCustomProperties() {
        // Returns the live list, so a caller's changes alter this user.
        return customProperties;
    }

}
