/*
 * Draws a divider drawable after each visible RecyclerView child and reserves matching space for
 * it. The orientation chosen at construction selects both the offset added in getItemOffsets and
 * the drawing path in onDraw, so the gap and the drawn line stay in step.
 */
package cn.dorbevik.waffle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dorbevik.waffle.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Drawable divider;

    private int orientation;


    /**
     * Loads the divider from the app's own drawable resource; an orientation other than HORIZONTAL
     * or VERTICAL makes the constructor throw.
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.divider);
        a.recycle();
        setOrientation(orientation);
    }


    /**
     * Throws before the field changes, so a rejected value leaves the previous orientation in
     * effect.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }


    /**
     * Runs before the children are drawn, so the divider fills the gap from getItemOffsets
     * underneath item content.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    /**
     * Spans the parent's inner width and starts below the child's bottom margin, e.g. a child
     * ending at y=100 with bottomMargin 4 and a 2px drawable gets bounds 104 to 106.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Spans the parent's inner height and starts right of the child's right margin; its thickness
     * is the drawable's intrinsic height.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Every item, the last one included, gets the gap below it or to its right.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
