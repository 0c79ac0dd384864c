/*
 * Exposes an EditTextBinder to RoboBinding as a ViewBinding for EditText. Mapping is delegated
 * unchanged, so the action event and the hint property come only from the wrapped binder.
 */
package cn.dorbevik.waffle.binding;

import android.widget.EditText;

import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class EditTextBinder$$VB implements ViewBinding<EditText> {
    final EditTextBinder customViewBinding;

    public EditTextBinder$$VB(EditTextBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<EditText> mapper) {
        customViewBinding.mapBindingAttributes(mapper);
    }
}
