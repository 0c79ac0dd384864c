/*
 * Turns the pull-to-refresh gesture of a SwipeRefreshLayout into a call to a bound command. The
 * onRefresh event installs a refresh listener once per layout. Each gesture builds an event
 * holding the layout and invokes the command with it. The refreshing property, declared in the
 * annotation, is how the model hides the indicator again.
 */
package cn.dorbevik.waffle.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.widgetaddon.ViewAddOn;

/**
 * Binder for SwipeRefreshLayout view.
 */
@ViewBinding(simpleOneWayProperties = "refreshing")
public class SwipeRefreshLayoutBinder extends org.robobinding.customviewbinding.CustomViewBinding<SwipeRefreshLayout> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<SwipeRefreshLayout> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.mapEvent(RefreshEventBinding.class, "onRefresh");
    }

    public static class RefreshEventBinding implements org.robobinding.viewattribute.event.EventViewAttribute<SwipeRefreshLayout, ViewAddOn> {
        @Override
        public void bind(ViewAddOn property, final org.robobinding.attribute.Command eventHandler, final SwipeRefreshLayout layout) {
            // Replaces any refresh listener set earlier, since the layout keeps only one.
            layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    RefreshEvent e = new RefreshEvent(layout);
                    eventHandler.invoke(e);
                }
            });
        }

        @Override
        public Class<?> getEventType() {
            // Tells the framework that the handler receives a RefreshEvent.
            return RefreshEvent.class;
        }
    }

    public static class RefreshEvent extends org.robobinding.widget.view.AbstractViewEvent {
        private View view;

        protected RefreshEvent(View view) {
            super(view);
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }
    }
}
