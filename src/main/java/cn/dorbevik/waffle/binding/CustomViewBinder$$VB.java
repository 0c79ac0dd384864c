package cn.dorbevik.waffle.binding;

import android.view.View;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

/**
 * View binding of custom view.
 */
public class CustomViewBinder$$VB implements h<View> {
    final CustomViewBinder customViewBinding;

    public CustomViewBinder$$VB(CustomViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }


    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<View> mapper) {
        // "enabled" is mapped here because the class annotation lists it. The binder's own
        // attributes are then added.
        mapper.a(EnabledAttribute.class, "enabled");
        customViewBinding.mapBindingAttributes(mapper);
    }

    public static class EnabledAttribute implements k<View, Boolean> {
        @Override
        public void a(View view, Boolean value) {
            view.setEnabled(value);
        }

    }
}
