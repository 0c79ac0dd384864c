/*
 * The class ButterKnife.bind uses for CharacterDetailItemView: the constructor fills the view's
 * three fields from a source view, and unbind clears them. Each id is looked up as a required view
 * of the expected type. unbind nulls the fields and drops the target, so a second unbind throws.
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

/**
 * Character Detail Item View Binding
 */
public class CharacterDetailItemView_ViewBinding<T extends CharacterDetailItemView> implements Unbinder {
    protected T target;

    @UiThread
    public CharacterDetailItemView_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.nicknameText, "field 'mNicknameText'", TextView.class);
        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'mAvatarImage'", ImageView.class);
        target.mPropertyList = Utils.findRequiredViewAsType(source, R.id.propertyList, "field 'mPropertyList'", SimpleListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind arrives here with target null and fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNicknameText = null;
        target.mAvatarImage = null;
        target.mPropertyList = null;
        this.target = null;
    }
}
