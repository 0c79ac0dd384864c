/*
 * Binds the ListView and ImageView fields of a ProfileDetailActivity to views in a source view,
 * and nulls them on unbind.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class ProfileDetailActivity_ViewBinding<T extends ProfileDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or not of the requested
    // class.
    target.mDetailList = Utils.findRequiredViewAsType(source, R.id.profileDetailList, "field 'mDetailList'", ListView.class);
    target.mCharacterBanner = Utils.findRequiredViewAsType(source, R.id.characterBanner, "field 'mCharacterBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDetailList = null;
    target.mCharacterBanner = null;

    this.target = null;
  }
}
