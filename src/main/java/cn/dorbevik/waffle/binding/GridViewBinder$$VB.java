package cn.dorbevik.waffle.binding;

import android.widget.GridView;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

/**
 * View binding of custom view.
 */
public class GridViewBinder$$VB implements h<GridView> {
    final GridViewBinder customViewBinding;

    public GridViewBinder$$VB(GridViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<GridView> mapper) {
        // Maps numColumns from the class annotation, then delegates.
        mapper.a(NumColumnsAttribute.class, "numColumns");
        customViewBinding.mapBindingAttributes(mapper);
    }


    public static class NumColumnsAttribute implements k<GridView, Integer> {
        @Override
        public void a(GridView view, Integer columns) {
            view.setNumColumns(columns);
        }

    }

}
