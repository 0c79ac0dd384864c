package cn.dorbevik.waffle.binding;

import cn.dorbevik.waffle.view.ExtendedLinearLayout;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

/**
 * View binding of custom view.
 */
public class ExtendedLinearLayoutBinder$$VB implements h<ExtendedLinearLayout> {
    final ExtendedLinearLayoutBinder customViewBinding;

    public ExtendedLinearLayoutBinder$$VB(ExtendedLinearLayoutBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<ExtendedLinearLayout> mapper) {
        // "numColumns" comes from the class annotation and is mapped before the binder's own
        // attributes.
        mapper.a(NumColumnsAttribute.class, "numColumns");
        customViewBinding.mapBindingAttributes(mapper);
    }


    public static class NumColumnsAttribute implements k<ExtendedLinearLayout, Integer> {
        @Override
        public void a(ExtendedLinearLayout view, Integer columns) {
            view.setNumColumns(columns);
        }

    }
}
