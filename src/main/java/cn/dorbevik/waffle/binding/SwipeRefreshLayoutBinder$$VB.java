package cn.dorbevik.waffle.binding;

import android.support.v4.widget.SwipeRefreshLayout;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

/**
 * View binding of custom view.
 */
public class SwipeRefreshLayoutBinder$$VB implements h<SwipeRefreshLayout> {
    final SwipeRefreshLayoutBinder customViewBinding;

    public SwipeRefreshLayoutBinder$$VB(SwipeRefreshLayoutBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<SwipeRefreshLayout> mapper) {
        // "refreshing" comes from the class annotation and is mapped before the binder's onRefresh
        // event.
        mapper.a(RefreshingAttribute.class, "refreshing");
        customViewBinding.mapBindingAttributes(mapper);
    }

    public static class RefreshingAttribute implements k<SwipeRefreshLayout, Boolean> {
        @Override
        public void a(SwipeRefreshLayout view, Boolean value) {
            // Sets the spinner state directly from the bound value.
            view.setRefreshing(value);
        }
    }
}
