/*
 * Wraps a ProfileMenuViewBinder as a ViewBinding for ProfileMenuView. The title, detail and icon
 * properties listed in the binder's annotation are mapped here. Each one forwards its value
 * unchanged to the matching setter. The wrapped binder then adds its unread property.
 */
package cn.dorbevik.waffle.binding;

import cn.dorbevik.waffle.view.ProfileMenuView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class ProfileMenuViewBinder$$VB implements ViewBinding<ProfileMenuView> {
    final ProfileMenuViewBinder customViewBinding;

    public ProfileMenuViewBinder$$VB(ProfileMenuViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ProfileMenuView> mapper) {
        // These three are registered before delegating, so they end up alongside the unread
        // attribute from the wrapped binder.
        mapper.mapOneWayProperty(IconAttribute.class, "icon");
        mapper.mapOneWayProperty(DetailAttribute.class, "detail");
        mapper.mapOneWayProperty(TitleAttribute.class, "title");
        customViewBinding.mapBindingAttributes(mapper);
    }


    public static class TitleAttribute implements OneWayPropertyViewAttribute<ProfileMenuView, String> {
        @Override
        public void updateView(ProfileMenuView view, String text) {
            // Text values, null included, go to the view unchanged.
            view.setTitle(text);
        }

    }


    public static class DetailAttribute implements OneWayPropertyViewAttribute<ProfileMenuView, String> {
        @Override
        public void updateView(ProfileMenuView view, String text) {
            view.setDetail(text);
        }

    }


    public static class IconAttribute implements OneWayPropertyViewAttribute<ProfileMenuView, Integer> {
        @Override
        public void updateView(ProfileMenuView view, Integer icon) {
            view.setIcon(icon);
        }

    }
}
