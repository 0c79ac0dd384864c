/*
 * Wraps a SwipeRefreshLayoutBinder as a ViewBinding for SwipeRefreshLayout. It maps the refreshing
 * property named in the binder's annotation before the wrapped binder adds its onRefresh event.
 */
package cn.dorbevik.waffle.binding;

import android.support.v4.widget.SwipeRefreshLayout;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

/**
 * View binding of custom view.
 */
public class SwipeRefreshLayoutBinder$$VB implements ViewBinding<SwipeRefreshLayout> {
    final SwipeRefreshLayoutBinder customViewBinding;

    public SwipeRefreshLayoutBinder$$VB(SwipeRefreshLayoutBinder customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<SwipeRefreshLayout> mapper) {
        mapper.mapOneWayProperty(RefreshingAttribute.class, "refreshing");
        customViewBinding.mapBindingAttributes(mapper);
    }

    public static class RefreshingAttribute implements OneWayPropertyViewAttribute<SwipeRefreshLayout, Boolean> {
        @Override
        public void updateView(SwipeRefreshLayout view, Boolean value) {
            // Shows or hides the refresh indicator to match the bound flag; a null value fails to
            // unbox.
            view.setRefreshing(value);
        }
    }
}
