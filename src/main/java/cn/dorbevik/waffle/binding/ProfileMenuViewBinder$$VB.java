package cn.dorbevik.waffle.binding;

import cn.dorbevik.waffle.view.ProfileMenuView;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

/**
 * View binding of custom view.
 */
public class ProfileMenuViewBinder$$VB implements h<ProfileMenuView> {
    final ProfileMenuViewBinder customViewBinding;

    public ProfileMenuViewBinder$$VB(ProfileMenuViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<ProfileMenuView> mapper) {
        // icon, detail and title come from the class annotation and are mapped here ahead of the
        // binder's unread attribute.
        mapper.a(IconAttribute.class, "icon");
        mapper.a(DetailAttribute.class, "detail");
        mapper.a(TitleAttribute.class, "title");
        customViewBinding.mapBindingAttributes(mapper);
    }


    public static class TitleAttribute implements k<ProfileMenuView, String> {
        @Override
        public void a(ProfileMenuView view, String text) {
            view.setTitle(text);
        }

    }


    public static class DetailAttribute implements k<ProfileMenuView, String> {
        @Override
        public void a(ProfileMenuView view, String text) {
            view.setDetail(text);
        }

    }


    /**
     * The icon value is a resource id.
     */
    public static class IconAttribute implements k<ProfileMenuView, Integer> {
        @Override
        public void a(ProfileMenuView view, Integer icon) {
            view.setIcon(icon);
        }

    }
}
