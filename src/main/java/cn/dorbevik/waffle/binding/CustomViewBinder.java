/*
 * Adds general-purpose one-way properties that work on any View: background color from a string,
 * background from a resource id, right alignment inside a RelativeLayout, and visibility driven by
 * a boolean or a number. The framework runs each property class's updateView whenever the bound
 * value changes. Visibility goes through a factory because its value type is only known per
 * binding. The factory hands back one attribute that branches on the runtime type of the value.
 */
package cn.dorbevik.waffle.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.util.ValidationUtils;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayMultiTypePropertyViewAttribute;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for custom view.
 */
@ViewBinding(simpleOneWayProperties = "enabled")
public class CustomViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<View> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<View> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.mapOneWayProperty(BackgroundColorAttribute.class, "backgroundColor");
        mapper.mapOneWayProperty(BackgroundResAttribute.class, "backgroundRes");
        mapper.mapOneWayProperty(AlignParentRightAttribute.class, "alignParentRight");
        mapper.mapOneWayMultiTypeProperty(VisibilityAttributeFactory.class, "visibility");
    }

    public static class BackgroundColorAttribute implements OneWayPropertyViewAttribute<View, String> {
        @Override
        public void updateView(View view, String value) {
            // Strings that fail the utility check are ignored and the background stays as it was,
            // so Color.parseColor only receives values that passed.
            if (ValidationUtils.isValidColor(value)) {
                view.setBackgroundColor(Color.parseColor(value));
            }
        }

    }

    public static class BackgroundResAttribute implements OneWayPropertyViewAttribute<View, Integer> {
        @Override
        public void updateView(View view, Integer value) {
            view.setBackgroundResource(value);
        }

    }

    public static class AlignParentRightAttribute implements OneWayPropertyViewAttribute<View, Boolean> {
        @Override
        public void updateView(View view, Boolean value) {
            // Assumes the view's parent is a RelativeLayout; any other layout params type makes
            // this cast throw ClassCastException.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (value) {
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                // Passing 0 as the subject clears the rule instead of leaving it set from an
                // earlier true value.
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            }

        }

    }
    public static class VisibilityAttributeFactory implements OneWayMultiTypePropertyViewAttribute<View> {
        @Override
        public OneWayPropertyViewAttribute<View, ?> create(View view, Class<?> valueType) {
            // Ignores the requested value type and always returns the same type-switching
            // attribute.
            return new VisibilityAttribute<Object>();
        }
    }

    public static class VisibilityAttribute<T> implements OneWayPropertyViewAttribute<View, T> {
        @Override
        public void updateView(View view, T value) {
            // True shows the view; false removes it from layout (GONE, not INVISIBLE).
            if (value instanceof Boolean) {
                view.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
            } else if (value instanceof Integer) {
                // A count above zero shows the view: 3 gives VISIBLE, while 0 or -1 gives GONE.
                // Any other value type, null included, leaves visibility unchanged.
                if ((Integer) value > 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }

    }
}
