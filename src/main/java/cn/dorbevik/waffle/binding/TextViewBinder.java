/*
 * Custom RoboBinding for TextView: the annotation declares textSize as a simple one-way property
 * and this class adds textColor by hand.
 */
package cn.dorbevik.waffle.binding;

import android.widget.TextView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

@ViewBinding(simpleOneWayProperties = "textSize")
public class TextViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<TextView> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<TextView> mapper) {
        // Keeps any mappings the base class makes before adding textColor.
        super.mapBindingAttributes(mapper);
        mapper.mapOneWayProperty(TextColorSetter.class, "textColor");
    }

    public static class TextColorSetter implements OneWayPropertyViewAttribute<TextView, Integer> {
        @Override
        public void updateView(TextView view, Integer textColor) {
            // Expects a color int, not a resource id; a null Integer throws when unboxed.
            view.setTextColor(textColor);
        }
    }
}
