/*
 * An ImageView that, while square is true, sets its measured height equal to the width the
 * superclass measured. setSquare switches this and requests a new layout so the change takes
 * effect.
 */
package cn.dorbevik.waffle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    private boolean square = true;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSquare(boolean square) {
        this.square = square;
        requestLayout();
    }

    public boolean isSquare() {
        return square;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (square) {
            // The height from the parent's spec is ignored here, so a view measured 200 pixels
            // wide is also 200 pixels tall.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); // Snap to width
        } else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }
}
