package cn.dorbevik.waffle.binding;

import android.widget.GridView;

import org.robobinding.a.f;

/**
 * Binder for grid view.
 */
@f(a = "numColumns")
public class GridViewBinder extends org.robobinding.d.a_2<GridView> {
    /**
     * Adds nothing beyond the inherited mapping; numColumns is mapped by the generated binding.
     */
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<GridView> mapper) {
        super.mapBindingAttributes(mapper);


    }

}
