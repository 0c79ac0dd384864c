/*
 * An editable property row with a fixed name label, an editable value field and a remove control.
 * The listener receives the row's position when the row is removed, and the position plus current
 * text on every change to the value field. bind sets the position and texts, then posts a request
 * to focus the value field and open the soft keyboard, so the row whose posted request runs last
 * ends up focused. The click and text-change handlers are wired by
 * EditPropertyItemView_ViewBinding.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dorbevik.waffle.R;

/**
 * Edit Property Item View
 */
public class EditPropertyItemView extends FrameLayout {
    @BindView(R.id.propertyName)
    TextView mPropertyNameText;
    @BindView(R.id.propertyValue)
    EditText mPropertyValueText;
    /**
     * Row index reported to the listener; set by bind.
     */
    private int position = 0;
    /**
     * Latest value text, updated by bind and by every text change.
     */
    private String text = "";
    private EditPropertyItemView.EditPropertyListener listener;

    public EditPropertyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditPropertyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EditPropertyItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The only constructor that sets a listener; it assigns it after initView, so it is in place
     * before any bind call can fire a callback.
     */
    public EditPropertyItemView(Context context, EditPropertyItemView.EditPropertyListener listener) {
        super(context);
        initView();
        this.listener = listener;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_edit_property, this);
        ButterKnife.bind(this);
    }

    public void bind(int position, String propertyName, String propertyValue) {
        // The position must be set before the setText below: setText fires the text watcher, so
        // the listener is told about the new value under this row's position.
        this.position = position;
        this.text = propertyValue;
        mPropertyNameText.setText(propertyName);
        mPropertyValueText.setText(propertyValue);
        // Posting defers the focus and keyboard request until the view is attached and laid out;
        // called directly, showSoftInput may have no effect on a view not yet shown.
        mPropertyValueText.post(new Runnable() {
            @Override
            public void run() {
                mPropertyValueText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mPropertyValueText, 0);
            }
        });
    }

    /**
     * Bound to the removeProperty view through a debounced click listener; only the position is
     * sent, so the listener's owner must remove its own item.
     */
    @OnClick(R.id.removeProperty)
    public void removeProperty() {
        listener.onPropertyRemoved(position);
    }

    @OnTextChanged(R.id.propertyValue)
    public void onPropertyChanged(CharSequence s) {
        // The text is stored before notifying, so the field matches what the listener was just
        // given.
        text = s.toString();
        listener.onPropertyValueChanged(position, text);
    }

    /**
     * Callbacks from one row, keyed by the position given to bind.
     */
    public interface EditPropertyListener {
        void onPropertyRemoved(int position);

        void onPropertyValueChanged(int position, String text);
    }

}
