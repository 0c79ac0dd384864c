/*
 * Switches a RoundedImageView between two looks from a bound boolean. True gives a non-oval image
 * with a transparent, zero-width border. False gives an oval image with a border in the divider
 * color.
 */
package cn.dorbevik.waffle.binding;

import android.support.v4.content.ContextCompat;

import cn.dorbevik.waffle.R;

import com.makeramen.roundedimageview.RoundedImageView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for rounded image view(Artist or User).
 */
@ViewBinding
public class RoundedImageViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<RoundedImageView> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<RoundedImageView> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.mapOneWayProperty(ArtistAttribute.class, "artist");
    }

    public static class ArtistAttribute implements OneWayPropertyViewAttribute<RoundedImageView, Boolean> {
        @Override
        public void updateView(RoundedImageView view, Boolean value) {
            // 艺术家圆角正方形，用户圆形照片
            if (value) {//artist
                // Each branch sets shape, border width and border color together, so switching the
                // value fully replaces the previous look.
                view.setOval(false);
                view.setBorderWidth(0.0F);
                // Colors are resolved from resources against the view's own context on each
                // update.
                view.setBorderColor(ContextCompat.getColor(view.getContext(),
                        android.R.color.transparent));
            } else {//user
                view.setOval(true);
                view.setBorderWidth(R.dimen.border_size);
                view.setBorderColor(ContextCompat.getColor(view.getContext(),
                        R.color.colorDivider));
            }
        }
    }
}
