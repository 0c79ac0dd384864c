package cn.dorbevik.waffle.binding;

import android.support.v4.view.ViewPager;

import org.robobinding.a.f;

/**
 * currentItem is declared here and mapped to a setter in the companion binder.
 */
@f(a = "currentItem")
public class ViewPagerBinder extends org.robobinding.d.a_2<ViewPager> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<ViewPager> mapper) {
        // Adds no mappings beyond the inherited ones.
        super.mapBindingAttributes(mapper);
    }
}
