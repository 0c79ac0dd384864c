/*
 * Shows custom toasts anchored at the bottom and stretched to full width, each inflating its own
 * layout whose toastText view receives the message. Every public info variant goes through one
 * private helper that sets the duration. The error, success and achievement toasts build their
 * views inline and keep the toast's default duration. A null context makes every method return
 * without showing anything.
 */
package cn.dorbevik.waffle.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorbevik.waffle.R;

public class ToastUtils {
    /**
     * 显示Info Toast
     */
    public static void showInfo(Context context, String text) {
        showInfo(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * show and showShort are aliases for the short info toast.
     */
    public static void show(Context context, String text) {
        showInfo(context, text);
    }

    public static void showShort(Context context, String text) {
        showInfo(context, text);
    }

    public static void showLong(Context context, String text) {
        showInfo(context, text, Toast.LENGTH_LONG);
    }

    /**
     * The layout is inflated without a parent because it becomes the toast's own view; the cast
     * requires the layout's root to be a RelativeLayout, otherwise a ClassCastException is thrown.
     */
    private static void showInfo(Context context, String text, int duration) {
        if (context != null) {
            final Toast toast = new Toast(context);
            toast.setDuration(duration);
            // FILL_HORIZONTAL with zero offsets makes the toast span the screen width right at the
            // bottom edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);

            RelativeLayout toastLayout = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.toast_info, null);

            TextView toastText = (TextView) toastLayout.findViewById(R.id.toastText);
            toastText.setText(text);

            toast.setView(toastLayout);
            toast.show();
        }
    }

    /**
     * 显示Error Toast
     */
    public static void showError(Context context, String text) {
        // Built the same way as the info toast but with the error layout; no duration is set, so
        // the toast's default applies.
        if (context != null) {
            final Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);

            RelativeLayout toastLayout = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.toast_error, null);

            TextView toastText = (TextView) toastLayout.findViewById(R.id.toastText);
            toastText.setText(text);

            toast.setView(toastLayout);
            toast.show();
        }
    }

    /**
     * 显示Success Toast
     */
    public static void showSuccess(Context context, String text) {
        // Success variant, differing from the error toast only in the layout inflated.
        if (context != null) {
            final Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);

            RelativeLayout toastLayout = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.toast_success, null);

            TextView toastText = (TextView) toastLayout.findViewById(R.id.toastText);
            toastText.setText(text);

            toast.setView(toastLayout);
            toast.show();
        }
    }

    /**
     * 显示恭喜Toast
     */
    public static void showAchievement(Context context, String text, int point) {
        // Besides the message, this fills a second view, toastDetail, from the task_cake_count
        // string resource formatted with point.
        if (context != null) {
            final Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);

            RelativeLayout toastLayout = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.toast_achievement, null);

            TextView toastText = (TextView) toastLayout.findViewById(R.id.toastText);
            toastText.setText(text);

            TextView toastDetail = (TextView) toastLayout.findViewById(R.id.toastDetail);
            // getString with a format argument substitutes point into the resource's placeholder.
            toastDetail.setText(context.getResources()
                    .getString(R.string.task_cake_count, point));

            toast.setView(toastLayout);
            toast.show();
        }
    }
}
