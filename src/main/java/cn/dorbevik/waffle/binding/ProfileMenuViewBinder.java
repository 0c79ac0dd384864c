package cn.dorbevik.waffle.binding;

import cn.dorbevik.waffle.view.ProfileMenuView;

import org.robobinding.a.f;
import org.robobinding.j.c.k;

/**
 * Binder for profile menu view.
 */
@f(a = {"title", "icon", "detail"})
public class ProfileMenuViewBinder extends org.robobinding.d.a_2<ProfileMenuView> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<ProfileMenuView> mapper) {
        super.mapBindingAttributes(mapper);


        mapper.a(UnreadAttribute.class, "unread");
    }

    public static class UnreadAttribute implements k<ProfileMenuView, Integer> {
        @Override
        public void a(ProfileMenuView view, Integer unread) {
            // Any count above 0 shows the red dot; 0 or negative hides it.
            view.setRedDotEnabled(unread > 0);
        }
    }
}
