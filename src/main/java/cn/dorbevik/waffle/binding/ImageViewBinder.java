/*
 * Lets an ImageView take its picture from a bound value of several types, and start or stop a
 * frame animation. The src property goes through a factory that returns one type-switching
 * attribute. Bitmaps and drawables are set directly; any other non-null value, except an Integer
 * zero, goes to ImageLoader. The play property acts on whatever drawable the view shows at that
 * moment, so it only has an effect once src has put an AnimationDrawable in place.
 */
package cn.dorbevik.waffle.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.dorbevik.waffle.util.ImageLoader;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayMultiTypePropertyViewAttribute;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for image view.
 */
@ViewBinding
public class ImageViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<ImageView> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ImageView> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.mapOneWayMultiTypeProperty(SrcAttributeFactory.class, "src");
        mapper.mapOneWayProperty(PlayAttribute.class, "play");
    }

    public static class SrcAttributeFactory implements OneWayMultiTypePropertyViewAttribute<ImageView> {
        @Override
        public OneWayPropertyViewAttribute<ImageView, ?> create(ImageView view, Class<?> valueType) {
            return new SrcAttribute<>();
        }

    }

    public static class SrcAttribute<T> implements OneWayPropertyViewAttribute<ImageView, T> {
        @Override
        public void updateView(ImageView view, T value) {
            // A null value leaves the current image unchanged.
            if (value != null) {
                if (value instanceof Integer) {
                    // Zero means no image: nothing is loaded and the current image stays. Non-zero
                    // integers fall through to ImageLoader below.
                    if ((Integer) value == 0) {
                        return;
                    }
                } else if (value instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) value);
                    return;
                } else if (value instanceof Drawable) {
                    view.setImageDrawable((Drawable) value);
                    return;
                }

                // Strings, non-zero integers and any other type reach ImageLoader, which loads
                // them into the view.
                ImageLoader.loadImage(value, view);
            }
        }
    }

    public static class PlayAttribute implements OneWayPropertyViewAttribute<ImageView, Boolean> {

        @Override
        public void updateView(final ImageView view, Boolean value) {
            // Only an AnimationDrawable is started or stopped; any other drawable, or none, is
            // left alone. A null value fails to unbox here.
            if (value) {
                Drawable drawable = view.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            } else {
                Drawable drawable = view.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).stop();
                }
            }
        }
    }
}
