package cn.dorbevik.waffle.util;

import android.graphics.Color;

/**
 * Builds an ARGB color from RGB components and an opacity fraction; 0.5 truncates to alpha 127.
 */
public class ColorUtil {
    public static int withAlpha(int red, int green, int blue, float percent) {
        return Color.argb((int)(percent*255), red, green, blue);
    }
}
