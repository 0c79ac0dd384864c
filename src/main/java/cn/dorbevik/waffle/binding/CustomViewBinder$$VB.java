/*
 * Wraps a CustomViewBinder as a ViewBinding for any View. It maps the enabled property, which the
 * wrapped binder declares in its annotation, and then delegates the rest of the mapping to that
 * binder.
 */
package cn.dorbevik.waffle.binding;

import android.view.View;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class CustomViewBinder$$VB implements ViewBinding<View> {
    final CustomViewBinder customViewBinding;

    public CustomViewBinder$$VB(CustomViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }


    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<View> mapper) {
        mapper.mapOneWayProperty(EnabledAttribute.class, "enabled");
        customViewBinding.mapBindingAttributes(mapper);
    }

    public static class EnabledAttribute implements OneWayPropertyViewAttribute<View, Boolean> {
        @Override
        public void updateView(View view, Boolean value) {
            // The value is unboxed here, so the bound property must not be null.
            view.setEnabled(value);
        }

    }
}
