/*
 * ButterKnife binding for CharacterItemView. The constructor fills mNicknameText and mAvatarImage
 * from the nickname and avatar ids, failing if either is missing or of another type. unbind clears
 * both fields and the target.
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
 * Character Item View Binding
 */
public class CharacterItemView_ViewBinding<T extends CharacterItemView> implements Unbinder {
    protected T target;

    @UiThread
    public CharacterItemView_ViewBinding(T target, View source) {
        this.target = target;
        target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNicknameText'", TextView.class);
        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatarImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNicknameText = null;
        target.mAvatarImage = null;
        this.target = null;
    }
}
