/*
 * Assigns and clears a KeypadItemView's keypadText field: the constructor finds that view in the
 * source by id and casts it to TextView, and unbind nulls the field and drops the target.
 */
package cn.dorbevik.waffle.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class KeypadItemView_ViewBinding<T extends KeypadItemView> implements Unbinder {
  protected T target;

  @UiThread
  public KeypadItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.mKeypadText = Utils.findRequiredViewAsType(source, R.id.keypadText, "field 'mKeypadText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKeypadText = null;

    this.target = null;
  }
}
