/*
 * One row of a profile menu, with an icon, a title, detail text and a red dot marker. init
 * inflates item_profile_menu into this frame and binds its four child views. When XML attributes
 * are given, init passes the title, icon and detail values of the ProfileMenuView styleable to the
 * setters. The setters only update the bound views, so init must run first.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;

public class ProfileMenuView extends FrameLayout {

    @BindView(R.id.profileMenuIcon)
    ImageView mProfileMenuIcon;
    @BindView(R.id.profileMenuText)
    TextView mProfileMenuText;
    @BindView(R.id.profileMenuDetail)
    TextView mProfileMenuDetail;
    @BindView(R.id.profileMenuRedDot)
    View mProfileMenuRedDot;

    public ProfileMenuView(Context context) {
        super(context);
        init(null);
    }

    public ProfileMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProfileMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfileMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // Inflating with attachToRoot true returns this view, so the bindings are looked up among
        // its new children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_profile_menu, this, true));

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProfileMenuView);
            setTitle(a.getString(0));
            // A missing icon attribute passes resource id 0 to setIcon.
            setIcon(a.getResourceId(1, 0));
            setDetail(a.getString(2));
            a.recycle();
        }
    }

    public void setTitle(String title) {
        this.mProfileMenuText.setText(title);
    }

    public void setIcon(int resId) {
        this.mProfileMenuIcon.setImageResource(resId);
    }

    public void setDetail(String detail) {
        this.mProfileMenuDetail.setText(detail);
    }

    public void setRedDotEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the layout.
        this.mProfileMenuRedDot.setVisibility(enabled ? VISIBLE : GONE);
    }
}
