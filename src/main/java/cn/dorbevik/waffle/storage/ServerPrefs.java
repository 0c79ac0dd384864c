/*
 * Stores one server address string in its own preference file, separate from the account file, so
 * AccountPrefs.clear() leaves it in place.
 */
package cn.dorbevik.waffle.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dorbevik.waffle.WaffleApplication;

public class ServerPrefs {

    private static final String PREF_NAME = "cn.dorbevik.waffle.preference.other";

    private static final String KEY_SERVER_ADDR = "server.addr";

    public static void clear() {
        SharedPreferences.Editor editor = editor();
        editor.clear();
        editor.apply();
    }

    public static void setServerAddr(String addr) {
        SharedPreferences.Editor editor = editor();
        editor.putString(KEY_SERVER_ADDR, addr);
        editor.apply();
    }

    public static String getServerAddr() {
        // Returns an empty string when no address has been set.
        return prefs().getString(KEY_SERVER_ADDR, "");
    }

    private static SharedPreferences prefs() {
        return WaffleApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

}
