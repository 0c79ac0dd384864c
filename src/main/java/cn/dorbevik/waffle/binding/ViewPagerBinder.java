/*
 * Declares currentItem as a simple one-way ViewPager property through its annotation; its override
 * only defers to the base class.
 */
package cn.dorbevik.waffle.binding;

import android.support.v4.view.ViewPager;

import org.robobinding.annotation.ViewBinding;

@ViewBinding(simpleOneWayProperties = "currentItem")
public class ViewPagerBinder extends org.robobinding.customviewbinding.CustomViewBinding<ViewPager> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ViewPager> mapper) {
        super.mapBindingAttributes(mapper);
    }
}
