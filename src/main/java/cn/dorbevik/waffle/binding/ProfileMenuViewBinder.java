/*
 * Adds an unread property to ProfileMenuView that turns the view's red dot on for a positive count
 * and off otherwise; title, icon and detail are declared as simple properties in the annotation.
 */
package cn.dorbevik.waffle.binding;

import cn.dorbevik.waffle.view.ProfileMenuView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for profile menu view.
 */
@ViewBinding(simpleOneWayProperties = {"title", "icon", "detail"})
public class ProfileMenuViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<ProfileMenuView> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ProfileMenuView> mapper) {
        super.mapBindingAttributes(mapper);


        mapper.mapOneWayProperty(UnreadAttribute.class, "unread");
    }

    public static class UnreadAttribute implements OneWayPropertyViewAttribute<ProfileMenuView, Integer> {
        @Override
        public void updateView(ProfileMenuView view, Integer unread) {
            // For example, 2 shows the dot, while 0 or a negative count hides it; a null value
            // fails to unbox.
            view.setRedDotEnabled(unread > 0);
        }
    }
}
