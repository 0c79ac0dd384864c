package org.robobinding.supportwidget.recyclerview;

import android.support.v7.widget.RecyclerView;

import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

/**
 * Stand-in for RoboBinding's support-widget RecyclerView binding (not served). No layout in the
 * build binds a RecyclerView yet; its source and itemLayout attributes come with the first that does.
 */
public class RecyclerViewBinding implements ViewBinding<RecyclerView> {

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<RecyclerView> mappings) {
    }
}
