/*
 * Builds and at once shows AlertDialogs from the support library, returning the shown Dialog to
 * the caller.
 */
package cn.dorbevik.waffle.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

public class DialogUtils {

    /**
     * Asks to confirm the message; the listener is told BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static Dialog showConfirmDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener listener) {
        // One listener serves both buttons, so it must branch on the which value it receives.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener);
        // A null or empty title leaves the dialog without one.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /**
     * A list of options; the listener's which is the index of the tapped row.
     */
    public static Dialog showOptionsDialog(Context context, String[] items,
                                           DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setItems(items, listener).show();
    }

    /**
     * With cancelable false, neither the back key nor a tap outside closes it; it has to be
     * dismissed through the content view or the returned Dialog.
     */
    public static Dialog showDialog(Context context, View content, boolean cancelable) {
        return new AlertDialog.Builder(context).setView(content).setCancelable(cancelable).show();
    }
}
