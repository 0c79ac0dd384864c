/*
 * Connects each @BindView field of ProfileActivity to its view and disconnects them again. The
 * constructor looks up every id under the source view and assigns it, cast to the field's type, to
 * the matching field. unbind sets every field back to null and drops the target, so a binding can
 * be cleared only once.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

import com.github.clans.fab.FloatingActionButton;

/**
 * T lets the same binding serve ProfileActivity or any subclass, since the fields are reached
 * through the target.
 */
public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the view is missing or has
    // another type, so the layout must contain every id here.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mProfileLayout = Utils.findRequiredViewAsType(source, R.id.profileRootLayout, "field 'mProfileLayout'", CoordinatorLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mProfilePager = Utils.findRequiredViewAsType(source, R.id.profilePager, "field 'mProfilePager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.profileAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.profileToolbarLayout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    // The indicator is bound as a plain View, so no cast is needed.
    target.mMenuIndicator = Utils.findRequiredView(source, R.id.profileMenuIndicator, "field 'mMenuIndicator'");
    target.mFeedText = Utils.findRequiredViewAsType(source, R.id.profileFeed, "field 'mFeedText'", TextView.class);
    target.mFeedMoreImage = Utils.findRequiredViewAsType(source, R.id.profileFeedMore, "field 'mFeedMoreImage'", ImageView.class);
    target.mFansText = Utils.findRequiredViewAsType(source, R.id.profileFans, "field 'mFansText'", TextView.class);
    target.mProductText = Utils.findRequiredViewAsType(source, R.id.profileProduct, "field 'mProductText'", TextView.class);
    target.mPublishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'mPublishButton'", FloatingActionButton.class);
    target.mProfileCover = Utils.findRequiredViewAsType(source, R.id.profileCover, "field 'mProfileCover'", ImageView.class);
    target.mProfileFollow = Utils.findRequiredViewAsType(source, R.id.profileFollow, "field 'mProfileFollow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootLayout = null;
    target.mProfileLayout = null;
    target.mTitleBar = null;
    target.mProfilePager = null;
    target.mTitle = null;
    target.mAppBarLayout = null;
    target.mToolbarLayout = null;
    target.mMenuIndicator = null;
    target.mFeedText = null;
    target.mFeedMoreImage = null;
    target.mFansText = null;
    target.mProductText = null;
    target.mPublishButton = null;
    target.mProfileCover = null;
    target.mProfileFollow = null;

    // Clearing the target is what marks this binding as used.
    this.target = null;
  }
}
