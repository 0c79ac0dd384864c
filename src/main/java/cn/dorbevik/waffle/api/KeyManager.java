/*
 * Holds platform app identifiers as plain static strings and exposes further values through native
 * methods bound to a native library.
 */
package cn.dorbevik.waffle.api;

public class KeyManager {

    static {
        // Runs once at class initialization, so it runs before any native method can be called. If
        // the library cannot be loaded, UnsatisfiedLinkError is thrown and the class fails to
        // initialize.
        System.loadLibrary("KeyManager");
    }

    public static String qqAppId = "YOUR_QQ_APP_ID";

    public static native String getTwitterSecret();
    public static native String getWechatSecret();
    public static native String getWeiboSecret();
    public static native String getKey();
    public static native String getPasswordKey();

    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static String twitterAppKey = "YOUR_TWITTER_APP_KEY";

    public static String xiaomiAppId = "YOUR_XIAOMI_APP_ID";
    public static String xiaomiAppKey = "YOUR_XIAOMI_APP_KEY";
}
