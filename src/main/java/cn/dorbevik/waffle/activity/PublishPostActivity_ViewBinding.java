/*
 * Binds the avatar ImageView and name TextView fields of a PublishPostActivity to views in a
 * source view, and nulls them on unbind.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class PublishPostActivity_ViewBinding<T extends PublishPostActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishPostActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped view fails with the quoted field name.
    target.mCharacterAvatar = Utils.findRequiredViewAsType(source, R.id.characterAvatar, "field 'mCharacterAvatar'", ImageView.class);
    target.mCharacterName = Utils.findRequiredViewAsType(source, R.id.characterName, "field 'mCharacterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCharacterAvatar = null;
    target.mCharacterName = null;

    this.target = null;
  }
}
