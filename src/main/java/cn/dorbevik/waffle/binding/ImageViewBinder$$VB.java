/*
 * Exposes an ImageViewBinder to RoboBinding as a ViewBinding for ImageView. It passes mapping
 * straight to the wrapped binder, which supplies the src and play attributes.
 */
package cn.dorbevik.waffle.binding;

import android.widget.ImageView;

import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class ImageViewBinder$$VB implements ViewBinding<ImageView> {
    final ImageViewBinder customViewBinding;

    public ImageViewBinder$$VB(ImageViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ImageView> mapper) {
        customViewBinding.mapBindingAttributes(mapper);
    }
 }
