package cn.dorbevik.waffle.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.util.ColorUtils;

import org.robobinding.a.f;
import org.robobinding.j.c.g;
import org.robobinding.j.c.k;

/**
 * Binder for custom view.
 */
@f(a = "enabled")
public class CustomViewBinder extends org.robobinding.d.a_2<View> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<View> mapper) {
        super.mapBindingAttributes(mapper);

        // Background colour as a string, background as a resource id, right alignment, and
        // visibility from either a Boolean or an Integer.
        mapper.a(BackgroundColorAttribute.class, "backgroundColor");
        mapper.a(BackgroundResAttribute.class, "backgroundRes");
        mapper.a(AlignParentRightAttribute.class, "alignParentRight");
        mapper.c(VisibilityAttributeFactory.class, "visibility");
    }

    public static class BackgroundColorAttribute implements k<View, String> {
        @Override
        public void a(View view, String value) {
            // Strings that are not valid colours are ignored and the current background stays,
            // since Color.parseColor throws on them.
            if (ColorUtils.isValidColor(value)) {
                view.setBackgroundColor(Color.parseColor(value));
            }
        }

    }

    public static class BackgroundResAttribute implements k<View, Integer> {
        @Override
        public void a(View view, Integer value) {
            view.setBackgroundResource(value);
        }

    }

    public static class AlignParentRightAttribute implements k<View, Boolean> {
        @Override
        public void a(View view, Boolean value) {
            // The view must sit in a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (value) {
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                // A rule value of 0 removes ALIGN_PARENT_RIGHT.
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            }

        }

    }
    /**
     * Returns the same attribute for every value type; the type is resolved when the value is
     * applied.
     */
    public static class VisibilityAttributeFactory implements g<View> {
        @Override
        public k<View, ?> a(View view, Class<?> valueType) {
            return new VisibilityAttribute<Object>();
        }
    }

    /**
     * Boolean true, or an Integer above 0, makes the view VISIBLE. False, 0 or a negative number
     * makes it GONE. For example, a count of 3 shows the view and 0 hides it. Null and other types
     * leave visibility unchanged.
     */
    public static class VisibilityAttribute<T> implements k<View, T> {
        @Override
        public void a(View view, T value) {
            if (value instanceof Boolean) {
                view.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
            } else if (value instanceof Integer) {
                if ((Integer) value > 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }

    }
}
