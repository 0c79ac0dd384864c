/*
 * A ViewPager whose swiping can be switched off: while swipeable is false, both touch handling and
 * touch interception return false, so the pager neither pages nor takes gestures from its
 * children.
 */
package cn.dorbevik.waffle.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ExtendedViewPager extends ViewPager {
    private boolean swipeable = true;

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.swipeable) {
            return false;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.swipeable) {
            return false;
        }

        // An IllegalArgumentException from the superclass interception is swallowed and reported
        // as not intercepted.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
        }
        return false;
    }
}
