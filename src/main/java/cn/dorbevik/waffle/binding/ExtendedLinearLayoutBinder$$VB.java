/*
 * Wraps an ExtendedLinearLayoutBinder as a ViewBinding for ExtendedLinearLayout. It maps the
 * numColumns property, declared in the binder's annotation, and then lets the wrapped binder add
 * its source and onItemClick attributes.
 */
package cn.dorbevik.waffle.binding;

import cn.dorbevik.waffle.view.ExtendedLinearLayout;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class ExtendedLinearLayoutBinder$$VB implements ViewBinding<ExtendedLinearLayout> {
    final ExtendedLinearLayoutBinder customViewBinding;

    public ExtendedLinearLayoutBinder$$VB(ExtendedLinearLayoutBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ExtendedLinearLayout> mapper) {
        mapper.mapOneWayProperty(NumColumnsAttribute.class, "numColumns");
        customViewBinding.mapBindingAttributes(mapper);
    }


    public static class NumColumnsAttribute implements OneWayPropertyViewAttribute<ExtendedLinearLayout, Integer> {
        @Override
        public void updateView(ExtendedLinearLayout view, Integer columns) {
            // Forwards the column count unchanged; the layout's own setter decides how it is used,
            // and a null value fails to unbox.
            view.setNumColumns(columns);
        }

    }
}
