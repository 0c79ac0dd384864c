/*
 * Binds the two LinearLayout fields of a ProfileCardActivity to views found in a source view, and
 * clears them again on unbind.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class ProfileCardActivity_ViewBinding<T extends ProfileCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the quoted field name for the error it raises when the view is missing or
    // not of the requested class.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'mTopLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopLayout = null;
    target.mBottomLayout = null;

    this.target = null;
  }
}
