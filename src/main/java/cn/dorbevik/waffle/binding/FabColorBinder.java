/*
 * Lets a RoboBinding layout bind a colorNormal string to a FloatingActionButton, setting both its
 * normal and pressed colors.
 */
package cn.dorbevik.waffle.binding;

import android.graphics.Color;

import cn.dorbevik.waffle.util.ValidationUtils;

import com.github.clans.fab.FloatingActionButton;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

public class FabColorBinder implements ViewBinding<FloatingActionButton> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<FloatingActionButton> mapper) {
        mapper.mapOneWayProperty(FabColorSetter.class, "colorNormal");
    }

    public static class FabColorSetter implements OneWayPropertyViewAttribute<FloatingActionButton, String> {
        @Override
        public void updateView(FloatingActionButton view, String colorNormal) {
            // Strings that ValidationUtils.isValidColor rejects are ignored, leaving the button's
            // current colors, so Color.parseColor is only reached for accepted input.
            if (ValidationUtils.isValidColor(colorNormal)) {
                view.setColorNormal(Color.parseColor(colorNormal));
                // Same color as normal, so pressing shows no color change.
                view.setColorPressed(Color.parseColor(colorNormal));
            }
        }
    }
}
