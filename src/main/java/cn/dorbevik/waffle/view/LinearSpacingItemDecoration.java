/*
 * Adds a fixed gap before every item of a linear RecyclerView, the first one included: above it
 * when vertical, to its left when horizontal.
 */
package cn.dorbevik.waffle.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {HORIZONTAL, VERTICAL}

    private int spacing;
    /**
     * Vertical unless the two-argument constructor sets otherwise; a null orientation leaves the
     * offsets that super.getItemOffsets set.
     */
    private Orientation orientation = Orientation.VERTICAL;

    public LinearSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public LinearSpacingItemDecoration(int spacing, Orientation orientation) {
        this.orientation = orientation;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == Orientation.VERTICAL) {
            outRect.set(0, spacing, 0, 0);
        } else if (orientation == Orientation.HORIZONTAL) {
            outRect.set(spacing, 0, 0, 0);
        }
    }
}
