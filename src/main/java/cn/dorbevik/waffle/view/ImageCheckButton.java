/*
 * A CheckBox that draws the first attribute of the CompoundButton styleable itself, centred
 * horizontally, instead of the standard button mark. loadAttributes reads that drawable and sets a
 * transparent button, and onDraw paints the saved drawable over the normal content in the current
 * check state.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import cn.dorbevik.waffle.R;

public class ImageCheckButton extends CheckBox {
    /**
     * Null when the single-argument constructor is used or the attribute is unset; onDraw then
     * draws nothing extra.
     */
    Drawable buttonImage;

    public ImageCheckButton(Context context) {
        super(context);
    }

    public ImageCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);
    }

    public ImageCheckButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageCheckButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        loadAttributes(context, attrs);
    }

    public void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);

        buttonImage = typedArray.getDrawable(0);
        setButtonDrawable(android.R.color.transparent);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (buttonImage != null) {
            // Copying the view's drawable state lets a state-list drawable show its checked or
            // pressed image.
            buttonImage.setState(getDrawableState());
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int top = 0;
            final int h = buttonImage.getIntrinsicHeight();
            // Vertical gravity sets top: bottom aligns the drawable with the view's bottom edge,
            // center_vertical centres it, and any other value keeps top at 0. For example, height
            // 100 and a drawable 40 tall give 60 for bottom and 30 for centre.
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    top = getHeight() - h;
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = (getHeight() - h) / 2;
                    break;
            }
            final int w = buttonImage.getIntrinsicWidth();
            // Horizontal position ignores gravity and padding: with width 100 and a drawable 40
            // wide, the bounds run from 30 to 70.
            int left = (getWidth() - w) / 2;
            int right = left + w;
            int bottom = top + h;
            buttonImage.setBounds(left, top, right, bottom);
            buttonImage.draw(canvas);
        }
    }
}
