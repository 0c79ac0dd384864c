/*
 * Connects a ProfileMenuView to its inflated children: the constructor looks up the icon, title,
 * detail and red dot views by id and casts the first three to their field types. unbind sets all
 * four fields to null and forgets the target.
 */
package cn.dorbevik.waffle.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class ProfileMenuView_ViewBinding<T extends ProfileMenuView> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileMenuView_ViewBinding(T target, View source) {
    this.target = target;

    target.mProfileMenuIcon = Utils.findRequiredViewAsType(source, R.id.profileMenuIcon, "field 'mProfileMenuIcon'", ImageView.class);
    target.mProfileMenuText = Utils.findRequiredViewAsType(source, R.id.profileMenuText, "field 'mProfileMenuText'", TextView.class);
    target.mProfileMenuDetail = Utils.findRequiredViewAsType(source, R.id.profileMenuDetail, "field 'mProfileMenuDetail'", TextView.class);
    // The red dot field is a plain View, so it is looked up without a cast.
    target.mProfileMenuRedDot = Utils.findRequiredView(source, R.id.profileMenuRedDot, "field 'mProfileMenuRedDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProfileMenuIcon = null;
    target.mProfileMenuText = null;
    target.mProfileMenuDetail = null;
    target.mProfileMenuRedDot = null;

    this.target = null;
  }
}
