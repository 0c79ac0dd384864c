/*
 * One key of a keypad. init inflates item_keypad into the view, binds its text field and, when XML
 * attributes exist, applies the first attribute of the KeypadItemView styleable through setText.
 * The text is kept in a field as well as shown, so getText returns what was set rather than
 * reading it back from the TextView.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;

public class KeypadItemView extends RelativeLayout {
    @BindView(R.id.keypadText)
    TextView mKeypadText;
    private String text;

    public KeypadItemView(Context context) {
        super(context);
        init(null);
    }

    public KeypadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KeypadItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public KeypadItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_keypad, this);
        // Binding must come after inflation so that keypadText exists, and before setText, which
        // writes to it.
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KeypadItemView);
            // An unset attribute passes null.
            setText(a.getString(0));
            a.recycle();
        }
    }

    public void setText(String text) {
        this.text = text;
        this.mKeypadText.setText(this.text);
    }

    public String getText() {
        return this.text;
    }
}
