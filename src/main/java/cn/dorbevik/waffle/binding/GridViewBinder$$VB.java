/*
 * Wraps a GridViewBinder as a ViewBinding for GridView. The numColumns property named in the
 * binder's annotation is mapped here, because the wrapped binder's own mapping adds nothing beyond
 * its base class.
 */
package cn.dorbevik.waffle.binding;

import android.widget.GridView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class GridViewBinder$$VB implements ViewBinding<GridView> {
    final GridViewBinder customViewBinding;

    public GridViewBinder$$VB(GridViewBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<GridView> mapper) {
        mapper.mapOneWayProperty(NumColumnsAttribute.class, "numColumns");
        customViewBinding.mapBindingAttributes(mapper);
    }


    public static class NumColumnsAttribute implements OneWayPropertyViewAttribute<GridView, Integer> {
        @Override
        public void updateView(GridView view, Integer columns) {
            // Forwards the bound count to GridView.setNumColumns; a null value fails to unbox.
            view.setNumColumns(columns);
        }

    }

}
