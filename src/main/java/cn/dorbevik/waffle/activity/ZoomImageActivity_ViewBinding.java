/*
 * Binds ZoomImageActivity's mImagePager field to the ViewPager with id imagePager under the source
 * view, and clears the field on unbind. Construction fails if that view is missing or has another
 * type, and a second unbind throws IllegalStateException.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class ZoomImageActivity_ViewBinding<T extends ZoomImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZoomImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mImagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'mImagePager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImagePager = null;

    this.target = null;
  }
}
