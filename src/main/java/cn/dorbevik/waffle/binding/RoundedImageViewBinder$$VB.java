/*
 * Exposes a RoundedImageViewBinder to RoboBinding as a ViewBinding for RoundedImageView. Mapping
 * passes unchanged to the wrapped binder, which adds the artist property that picks the image's
 * shape and border.
 */
package cn.dorbevik.waffle.binding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class RoundedImageViewBinder$$VB implements ViewBinding<RoundedImageView> {
    final RoundedImageViewBinder customViewBinding;

    public RoundedImageViewBinder$$VB(RoundedImageViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<RoundedImageView> mapper) {
        customViewBinding.mapBindingAttributes(mapper);
    }
}
