/*
 * Converts dp and sp sizes to whole pixels with the application's display metrics; the int cast
 * truncates toward zero.
 */
package cn.dorbevik.waffle.util;

import android.util.TypedValue;

import cn.dorbevik.waffle.WaffleApplication;

public class DensityUtil {

    /**
     * For example, at density 1.5, 10 dp gives 15.0 and 10.7 dp gives 16.05, cast to 16.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, WaffleApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Get Pixel for SP
     */

    public static int spToPx(float sp) {
        // sp also applies the user's font scale, so the result follows the system text size
        // setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, WaffleApplication.getInstance().getResources().getDisplayMetrics());
    }
}
