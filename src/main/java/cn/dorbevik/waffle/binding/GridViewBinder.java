/*
 * Declares numColumns as a simple one-way property for GridView through its annotation; its own
 * mapping method only defers to the base class and adds no attributes.
 */
package cn.dorbevik.waffle.binding;

import android.widget.GridView;

import org.robobinding.annotation.ViewBinding;

/**
 * Binder for grid view.
 */
@ViewBinding(simpleOneWayProperties = "numColumns")
public class GridViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<GridView> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<GridView> mapper) {
        super.mapBindingAttributes(mapper);


    }

}
