/*
 * Shows one filter as a rounded image with a title. Each constructor inflates the item_filter
 * layout into this view and binds the image and title fields to it; after that, bindFilter copies
 * a FilterItem's bitmap and name into them.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.filter.FilterItem;

import com.makeramen.roundedimageview.RoundedImageView;

public class FilterView extends LinearLayout {
    @BindView(R.id.filterImage)
    RoundedImageView mFilterImage;
    @BindView(R.id.filterTitle)
    TextView mFilterTitle;

    public FilterView(Context context) {
        super(context);
        initView();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        // Inflating with attachToRoot true returns this view, so ButterKnife looks up filterImage
        // and filterTitle among the inflated children; bindFilter relies on this having run.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_filter, this, true));
    }

    public void bindFilter(FilterItem item) {
        mFilterImage.setImageBitmap(item.getBitmap());
        mFilterTitle.setText(item.getName());
    }
}
