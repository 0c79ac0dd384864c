package cn.dorbevik.waffle.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {

    /**
     * Maker, model and Android version, such as "Xiaomi MI 6 / Android 8.0.0 (26)".
     */
    public static String getDeviceInfo(Context context) {
        // String concatenation turns any null field into the text "null" rather than throwing.
        return Build.MANUFACTURER + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ")";
    }
}
