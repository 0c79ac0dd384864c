/*
 * Connects ProfileProductFragment's grid field to the view with id profileProductList, and clears
 * that field again on unbind().
 */
package cn.dorbevik.waffle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class ProfileProductFragment_ViewBinding<T extends ProfileProductFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileProductFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or not a RecyclerView, naming the
    // field in its message.
    target.mProductList = Utils.findRequiredViewAsType(source, R.id.profileProductList, "field 'mProductList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProductList = null;

    this.target = null;
  }
}
