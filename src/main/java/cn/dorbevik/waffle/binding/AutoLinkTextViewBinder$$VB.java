/*
 * Adapts an AutoLinkTextViewBinder to RoboBinding's ViewBinding interface for AutoLinkTextView. It
 * passes attribute mapping straight to the wrapped binder, which registers the autoLinkText
 * property and the onLinkClick event.
 */
package cn.dorbevik.waffle.binding;

import com.luseen.autolinklibrary.AutoLinkTextView;

import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class AutoLinkTextViewBinder$$VB implements ViewBinding<AutoLinkTextView> {
    final AutoLinkTextViewBinder customViewBinding;

    public AutoLinkTextViewBinder$$VB(AutoLinkTextViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<AutoLinkTextView> mapper) {
        customViewBinding.mapBindingAttributes(mapper);
    }
}
