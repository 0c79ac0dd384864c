package cn.dorbevik.waffle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Extended GridView
 */
public class ExtendedGridView extends GridView {
    public ExtendedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedGridView(Context context) {
        super(context);
    }

    public ExtendedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest AT_MOST height so all rows are laid out, then take that height
        int expandSpec;
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2 is 536870911.
        expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        // The full measured height is written into the layout params, so the parent sizes this
        // grid to all of its rows.
        getLayoutParams().height = getMeasuredHeight();
    }
}
