/*
 * Adjusts how an AppBarLayout reacts to flings from a nested scrolling view. onNestedPreScroll
 * records whether the latest pre-scroll moved down, and onNestedFling uses that flag to set the
 * sign of the fling velocity. For upward flings from a RecyclerView, onNestedFling also marks the
 * fling consumed while the list is not at its top.
 */
package cn.dorbevik.waffle.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {
    private static final int ZERO = 0;

    /**
     * Set on each nested pre-scroll from the sign of dy; false before the first one.
     */
    private boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Align the sign of velocityY with the last recorded scroll direction.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY = velocityY * -1;
        }
        // For a fling towards the top, treat it as consumed while the list is not scrolled to its top.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(ZERO);
            boolean isMarginVisible;
            if (firstChild != null) {
                // The list is away from its top when the first attached child is past adapter
                // position 0 or is partly scrolled above the top edge; a list with no children
                // counts as at the top.
                isMarginVisible = recyclerView.getChildAdapterPosition(firstChild) > 0 || firstChild.getTop() < 0;
            } else {
                isMarginVisible = false;
            }
            consumed = isMarginVisible;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        scrollingDown = dy > 0;
    }
}
