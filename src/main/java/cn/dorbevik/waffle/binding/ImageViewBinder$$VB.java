package cn.dorbevik.waffle.binding;

import android.widget.ImageView;

import org.robobinding.k.h;

/**
 * View binding of custom view.
 */
public class ImageViewBinder$$VB implements h<ImageView> {
    final ImageViewBinder customViewBinding;

    public ImageViewBinder$$VB(ImageViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }
    /**
     * Adds no attributes of its own; all mapping is delegated to the binder.
     */
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<ImageView> mapper) {
        customViewBinding.mapBindingAttributes(mapper);
    }
 }
