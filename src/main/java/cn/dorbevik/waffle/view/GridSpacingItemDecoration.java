/*
 * Spaces a two-column grid: even adapter positions get half the spacing on their right and odd
 * ones on their left, and every item except the first two gets spacing above, e.g. with spacing 20
 * position 3 gets the rect (10, 20, 0, 0).
 */
package cn.dorbevik.waffle.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int positionInLine = parent.getChildAdapterPosition(view);
        if ((positionInLine % 2) == 0) {
            outRect.set(0, spacing,spacing/2,0);
        }else{
            outRect.set(spacing/2,spacing,0,0);
        }
        if(positionInLine<2){
            outRect.top=0;
        }
    }
}
