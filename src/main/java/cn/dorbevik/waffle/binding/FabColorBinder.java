package cn.dorbevik.waffle.binding;

import android.graphics.Color;

import cn.dorbevik.waffle.util.ColorUtils;

import com.github.clans.fab.FloatingActionButton;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

public class FabColorBinder implements h<FloatingActionButton> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<FloatingActionButton> mapper) {
        mapper.a(FabColorSetter.class, "colorNormal");
    }

    /**
     * Silently ignores invalid colour strings, so the previous colour stays.
     */
    public static class FabColorSetter implements k<FloatingActionButton, String> {
        @Override
        public void a(FloatingActionButton view, String colorNormal) {
            if (ColorUtils.isValidColor(colorNormal)) {
                // Normal and pressed are set to the same colour, so pressing gives no colour
                // change.
                view.setColorNormal(Color.parseColor(colorNormal));
                view.setColorPressed(Color.parseColor(colorNormal));
            }
        }
    }
}
