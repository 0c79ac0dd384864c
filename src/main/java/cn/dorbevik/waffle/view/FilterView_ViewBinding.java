/*
 * Fills in and clears the two view fields of a FilterView: the constructor looks up filterImage
 * and filterTitle in the source view and casts them to their field types, and unbind sets both
 * fields back to null.
 */
package cn.dorbevik.waffle.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class FilterView_ViewBinding<T extends FilterView> implements Unbinder {
  protected T target;

  @UiThread
  public FilterView_ViewBinding(T target, View source) {
    this.target = target;

    target.mFilterImage = Utils.findRequiredViewAsType(source, R.id.filterImage, "field 'mFilterImage'", RoundedImageView.class);
    target.mFilterTitle = Utils.findRequiredViewAsType(source, R.id.filterTitle, "field 'mFilterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFilterImage = null;
    target.mFilterTitle = null;

    this.target = null;
  }
}
