package cn.dorbevik.waffle.api2;

import cn.dorbevik.waffle.AppConfig;

/**
 * Process-wide values of the running session, set in WaffleApplication.onCreate and on login.
 */
public class Session {
    public static String token = "";
    public static String userId = "";
    /**
     * Screen size in pixels; TextStickerView centers a new sticker using screenWidth alone.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String language = "zh-CN";
    public static String deviceInfo = "";
    public static String clientVersion = AppConfig.VERSION_NAME;
}
