package cn.dorbevik.waffle.binding;

import android.widget.TextView;

import org.robobinding.a.f;
import org.robobinding.j.c.k;

/**
 * Declares textSize as a binding attribute, which the setter in the companion binder handles.
 */
@f(a = "textSize")
public class TextViewBinder extends org.robobinding.d.a_2<TextView> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<TextView> mapper) {
        super.mapBindingAttributes(mapper);
        // Adds textColor on top of the inherited mappings; the value is an int colour, not a
        // resource ID.
        mapper.a(TextColorSetter.class, "textColor");
    }

    public static class TextColorSetter implements k<TextView, Integer> {
        @Override
        public void a(TextView view, Integer textColor) {
            view.setTextColor(textColor);
        }
    }
}
