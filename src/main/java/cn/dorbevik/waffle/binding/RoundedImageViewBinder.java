package cn.dorbevik.waffle.binding;

import android.support.v4.content.d_2;

import cn.dorbevik.waffle.R;

import com.makeramen.roundedimageview.RoundedImageView;

import org.robobinding.a.f;
import org.robobinding.j.c.k;

/**
 * Binder for rounded image view(Artist or User).
 */
@f
public class RoundedImageViewBinder extends org.robobinding.d.a_2<RoundedImageView> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<RoundedImageView> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.a(ArtistAttribute.class, "artist");
    }

    public static class ArtistAttribute implements k<RoundedImageView, Boolean> {
        @Override
        public void a(RoundedImageView view, Boolean value) {
            // 艺术家圆角正方形，用户圆形照片
            if (value) {//artist
                view.setOval(false);
                view.setBorderWidth(0.0F);
                view.setBorderColor(d_2.c(view.getContext(),
                        android.R.color.transparent));
            } else {//user
                view.setOval(true);
                view.setBorderWidth(R.dimen.border_size);
                view.setBorderColor(d_2.c(view.getContext(),
                        R.color.colorDivider));
            }
        }
    }
}
