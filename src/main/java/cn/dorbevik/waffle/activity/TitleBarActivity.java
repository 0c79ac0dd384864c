/*
 * Wraps a subclass's screen in a common title layout. BaseActivity inflates activity_title with
 * the view model, and then onCreate inflates getContentLayoutId() with the same binder and view
 * model into the contentLayout frame. It also starts the loading animation on loadingView.
 */
package cn.dorbevik.waffle.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dorbevik.waffle.R;

public abstract class TitleBarActivity<T> extends BaseActivity<T> {

    FrameLayout contentLayout;

    ImageView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = (FrameLayout) findViewById(R.id.contentLayout);
        contentLayout.addView(createContentView());
        loadingView = (ImageView) findViewById(R.id.loadingView);
        // The cast requires that loadingView's image in activity_title is an AnimationDrawable.
        AnimationDrawable loading = (AnimationDrawable) loadingView.getDrawable();
        loading.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title;
    }

    protected View createContentView() {
        return getBinder().inflateAndBind(getContentLayoutId(), getViewModel());
    }

    protected abstract int getContentLayoutId();

}
