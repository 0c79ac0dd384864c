/*
 * A RadioButton that draws the first attribute of the CompoundButton styleable itself,
 * horizontally centred, in place of the standard radio mark. Each constructor that takes
 * attributes stores that drawable and sets a transparent button, and onDraw paints the drawable in
 * the button's current state over the normal content.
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
import android.widget.RadioButton;

import cn.dorbevik.waffle.R;

public class ImageRadioButton extends RadioButton {
    /**
     * Stays null with the single-argument constructor or when the attribute is unset, in which
     * case onDraw adds nothing.
     */
    Drawable buttonImage;

    public ImageRadioButton(Context context) {
        super(context);
    }

    public ImageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);

        buttonImage = typedArray.getDrawable(0);
        // The transparent button hides the standard radio mark, so the only image shown is the one
        // drawn in onDraw.
        setButtonDrawable(android.R.color.transparent);
        typedArray.recycle();
    }

    public ImageRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);

        buttonImage = typedArray.getDrawable(0);
        setButtonDrawable(android.R.color.transparent);
        typedArray.recycle();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);

        buttonImage = typedArray.getDrawable(0);
        setButtonDrawable(android.R.color.transparent);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (buttonImage != null) {
            // Matching the drawable state to the view lets a state-list drawable switch images
            // when the button is checked.
            buttonImage.setState(getDrawableState());
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int top = 0;
            final int h = buttonImage.getIntrinsicHeight();
            // Top is the bottom edge minus the drawable height for bottom gravity, the centred
            // offset for center_vertical, and 0 otherwise. With height 80 and a drawable 20 tall,
            // that gives 60 or 30.
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    top = getHeight() - h;
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = (getHeight() - h) / 2;
                    break;
            }
            final int w = buttonImage.getIntrinsicWidth();
            // With width 80 and a drawable 20 wide, the drawable sits from left 30 to right 50;
            // padding is not considered.
            int left = (getWidth() - w) / 2;
            int right = left + w;
            int bottom = top + h;
            buttonImage.setBounds(left, top, right, bottom);
            buttonImage.draw(canvas);
        }
    }
}
