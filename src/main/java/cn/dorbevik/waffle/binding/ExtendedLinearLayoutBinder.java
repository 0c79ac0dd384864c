/*
 * Connects an ExtendedLinearLayout to a list of image items and to a click handler. The source
 * property builds a new ImageAdapter around the bound observable list each time the property
 * updates. The onItemClick event installs a listener that packs the parent group, the clicked
 * child, the position and the id into an event for the bound command. The two attribute names are
 * public constants, and the mapping calls use the same constants.
 */
package cn.dorbevik.waffle.binding;

import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.adapter.ImageAdapter;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.view.ExtendedLinearLayout;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for extended linear layout.
 */
@ViewBinding(simpleOneWayProperties = "numColumns")
public class ExtendedLinearLayoutBinder extends org.robobinding.customviewbinding.CustomViewBinding<ExtendedLinearLayout> {
    /**
     * Attribute name for the image list; layout bindings must use this same string.
     */
    public static final String SOURCE_ATTRIBUTE = "source";
    public static final String ON_ITEM_CLICK_ATTRIBUTE = "onItemClick";

    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ExtendedLinearLayout> mapper) {
        super.mapBindingAttributes(mapper);
        mapper.mapOneWayProperty(SourceAttribute.class, SOURCE_ATTRIBUTE);

        mapper.mapEvent(ItemClickEventBinding.class, ON_ITEM_CLICK_ATTRIBUTE);
    }

    public static class SourceAttribute implements OneWayPropertyViewAttribute<ExtendedLinearLayout, org.robobinding.itempresentationmodel.ListObservable<? extends ImageInfo>> {
        @SuppressWarnings("unchecked")
        @Override
        public void updateView(ExtendedLinearLayout view, org.robobinding.itempresentationmodel.ListObservable<? extends ImageInfo> source) {
            // A fresh adapter is created on every update instead of refreshing the old one, so any
            // state held by the previous adapter is dropped.
            view.setAdapter(new ImageAdapter(source));
        }
    }


    public static class ItemClickEventBinding implements org.robobinding.viewattribute.event.EventViewAttribute<ExtendedLinearLayout,
            org.robobinding.widgetaddon.ViewAddOn> {
        @Override
        public void bind(org.robobinding.widgetaddon.ViewAddOn property, final org.robobinding.attribute.Command eventHandler,
                               final ExtendedLinearLayout view) {
            view.setOnItemClickListener(new ExtendedLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View v, int pos, long id) {
                    // The parent group is kept separately because the base event is built from the
                    // clicked child view, not from the layout.
                    ItemClickEvent e = new ItemClickEvent(parent, v, pos, id);
                    eventHandler.invoke(e);
                }
            });
        }

        @Override
        public Class<?> getEventType() {
            return ItemClickEvent.class;
        }
    }

    public static class ItemClickEvent extends org.robobinding.widget.view.AbstractViewEvent {
        private View view;
        private ViewGroup group;
        private int position;
        private long itemId;

        protected ItemClickEvent(ViewGroup group, View view, int position, long itemId) {
            // The base class receives the clicked child, so the event's view is the item view, not
            // the layout.
            super(view);
            this.view = view;
            this.group = group;
            this.position = position;
            this.itemId = itemId;
        }

        @Override
        public View getView() {
            return view;
        }

        public ViewGroup getGroup() {
            return group;
        }

        /**
         * The index the layout reported for the clicked child, relayed unchanged.
         */
        public int getPosition() {
            return position;
        }

        public long getItemId() {
            return itemId;
        }
    }
}
