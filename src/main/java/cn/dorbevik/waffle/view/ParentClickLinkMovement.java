/*
 * Lets links in a TextView handle touches as usual, but when a release is not consumed by a link,
 * it is passed on as a click on the TextView's parent ViewGroup. Tapping plain text therefore
 * still triggers the surrounding container's click handling.
 */
package cn.dorbevik.waffle.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ParentClickLinkMovement extends LinkMovementMethod
{

    private static ParentClickLinkMovement sInstance;

    public static ParentClickLinkMovement getInstance()
    {
        if (sInstance == null)
            sInstance = new ParentClickLinkMovement();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        boolean result = super.onTouchEvent(widget, buffer, event);
        if (!result && event.getAction() == MotionEvent.ACTION_UP)
        {
            ViewParent parent = widget.getParent();
            if (parent != null && parent instanceof ViewGroup)
            {
                result = ((ViewGroup) parent).performClick();
            }
        }
        return result;
    }
}
