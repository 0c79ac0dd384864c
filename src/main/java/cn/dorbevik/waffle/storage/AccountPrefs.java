/*
 * Static accessors over one private SharedPreferences file that holds the signed-in user's profile
 * fields and session token. Every setter writes through its own editor and apply(), so the new
 * value can be read back from memory at once while the disk write runs later. Getters return a
 * fixed default when a key is absent: an empty string, 0, or "#FFFFFF" for the profile color. The
 * avatar is stored as JSON text. saveUser and loadUser read and write all profile fields together
 * but leave the token alone.
 */
package cn.dorbevik.waffle.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.util.JsonUtil;

public class AccountPrefs {

    private static final String PREF_NAME = "cn.dorbevik.waffle.preference.account";

    private static final String KEY_USER_ID = "user.id";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_PROFILE_COLOR = "profile.color";
    private static final String KEY_USER_TYPE = "user.type";
    private static final String KEY_TOKEN = "token";

    /**
     * Removes every key in this file, the token included, so a cleared account also sends no
     * X-Token afterwards.
     */
    public static void clear() {
        SharedPreferences.Editor editor = editor();
        editor.clear();
        editor.apply();
    }

    /**
     * SignInterceptor calls this when a response carries X-SetToken.
     */
    public static void setToken(String token) {
        SharedPreferences.Editor editor = editor();
        editor.putString(KEY_TOKEN, token);
        editor.apply();
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }


    public static void setUserId(String userId) {
        SharedPreferences.Editor editor = editor();
        editor.putString(KEY_USER_ID, userId);
        editor.apply();
    }

    public static String getUserId() {
        return prefs().getString(KEY_USER_ID, "");
    }

    public static void setNickname(String nickname) {
        SharedPreferences.Editor editor = editor();
        editor.putString(KEY_NICKNAME, nickname);
        editor.apply();
    }

    public static String getNickname() {
        return prefs().getString(KEY_NICKNAME, "");
    }

    public static void setAvatar(ImageInfo avatar) {
        SharedPreferences.Editor editor = editor();
        // The avatar object is stored as a JSON string, not field by field.
        editor.putString(KEY_AVATAR, JsonUtil.toJson(avatar));
        editor.apply();
    }

    public static ImageInfo getAvatar() {
        // Reads the JSON written by setAvatar or saveUser and turns it back into an ImageInfo.
        return JsonUtil.fromJson(prefs().getString(KEY_AVATAR, ""), ImageInfo.class);
    }

    public static void setUserType(int userType) {
        SharedPreferences.Editor editor = editor();
        editor.putInt(KEY_USER_TYPE, userType);
        editor.apply();
    }

    public static int getUserType() {
        return prefs().getInt(KEY_USER_TYPE, 0);
    }

    public static void setProfileColor(String color) {
        SharedPreferences.Editor editor = editor();
        editor.putString(KEY_PROFILE_COLOR, color);
        editor.apply();
    }

    public static String getProfileColor() {
        return prefs().getString(KEY_PROFILE_COLOR, "#FFFFFF");
    }

    /**
     * All five profile fields go into one editor and one apply(), so they are written as a single
     * batch; the token is not touched.
     */
    public static void saveUser(User user) {
        SharedPreferences.Editor editor = editor();
        editor.putString(KEY_USER_ID, user.getUid());
        editor.putString(KEY_NICKNAME, user.getNickname());
        editor.putString(KEY_AVATAR, JsonUtil.toJson(user.getAvatar()));
        editor.putInt(KEY_USER_TYPE, user.getUserType());
        editor.putString(KEY_PROFILE_COLOR, user.getProfileColor());
        editor.apply();
    }

    /**
     * Missing keys fall back to the same defaults as the single getters.
     */
    public static User loadUser() {
        User user = new User();
        SharedPreferences preferences = prefs();
        user.setUid(preferences.getString(KEY_USER_ID, ""));
        user.setNickname(preferences.getString(KEY_NICKNAME, ""));
        user.setUserType(preferences.getInt(KEY_USER_TYPE, 0));
        user.setProfileColor(preferences.getString(KEY_PROFILE_COLOR, "#FFFFFF"));
        user.setAvatar(JsonUtil.fromJson(preferences.getString(KEY_AVATAR, ""), ImageInfo.class));
        return user;
    }


    private static SharedPreferences prefs() {
        // The file is looked up on every call through the application instance, so these methods
        // do not need a Context from the caller.
        return WaffleApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

}
