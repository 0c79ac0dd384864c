/*
 * A row showing one custom property as a name and value pair. Construction inflates
 * item_profile_detail_property into this frame and binds both text views through ButterKnife. bind
 * then copies the property's name and value into them, overwriting both on every call so a row can
 * be reused.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.CustomProperty;

/**
 * Character Property Item View
 */
public class CharacterPropertyItemView extends FrameLayout {
    @BindView(R.id.propertyName)
    TextView mPropertyName;
    @BindView(R.id.propertyValue)
    TextView mPropertyValue;

    public CharacterPropertyItemView(Context context) {
        super(context);
        initView(context);
    }

    public CharacterPropertyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CharacterPropertyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CharacterPropertyItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout's views under the frame, which must happen
     * before ButterKnife.bind looks up propertyName and propertyValue.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_profile_detail_property, this);
        ButterKnife.bind(this);
    }

    public void bind(CustomProperty property) {
        mPropertyName.setText(property.getName());
        mPropertyValue.setText(property.getValue());
    }
}
