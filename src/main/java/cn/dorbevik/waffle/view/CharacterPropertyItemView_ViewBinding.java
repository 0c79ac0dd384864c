/*
 * ButterKnife binding for CharacterPropertyItemView: it fills the name and value text views from
 * the propertyName and propertyValue ids and clears them on unbind.
 */
package cn.dorbevik.waffle.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

/**
 * Character Property Item View Binding
 */
public class CharacterPropertyItemView_ViewBinding<T extends CharacterPropertyItemView> implements Unbinder {
    protected T target;

    @UiThread
    public CharacterPropertyItemView_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the source or is not a TextView.
        target.mPropertyName = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'mPropertyName'", TextView.class);
        target.mPropertyValue = Utils.findRequiredViewAsType(source, R.id.propertyValue, "field 'mPropertyValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPropertyName = null;
        target.mPropertyValue = null;
        this.target = null;
    }
}
