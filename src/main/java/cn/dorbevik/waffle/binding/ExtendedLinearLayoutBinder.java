package cn.dorbevik.waffle.binding;

import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.adapter.ImageAdapter;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.view.ExtendedLinearLayout;

import org.robobinding.a.f;
import org.robobinding.j.c.k;

/**
 * Binder for extended linear layout.
 */
@f(a = "numColumns")
public class ExtendedLinearLayoutBinder extends org.robobinding.d.a_2<ExtendedLinearLayout> {
    public static final String SOURCE_ATTRIBUTE = "source";
    public static final String ON_ITEM_CLICK_ATTRIBUTE = "onItemClick";

    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<ExtendedLinearLayout> mapper) {
        super.mapBindingAttributes(mapper);
        mapper.a(SourceAttribute.class, SOURCE_ATTRIBUTE);

        mapper.e(ItemClickEventBinding.class, ON_ITEM_CLICK_ATTRIBUTE);
    }

    /**
     * Accepts a source of ImageInfo items.
     */
    public static class SourceAttribute implements k<ExtendedLinearLayout, org.robobinding.itempresentationmodel.f<? extends ImageInfo>> {
        @SuppressWarnings("unchecked")
        @Override
        public void a(ExtendedLinearLayout view, org.robobinding.itempresentationmodel.f<? extends ImageInfo> source) {
            // Every new source value replaces the adapter instead of updating the existing one.
            view.setAdapter(new ImageAdapter(source));
        }
    }


    public static class ItemClickEventBinding implements org.robobinding.j.a.a_2<ExtendedLinearLayout,
            org.robobinding.m.c_2> {
        @Override
        public void a(org.robobinding.m.c_2 property, final org.robobinding.b.f eventHandler,
                               final ExtendedLinearLayout view) {
            // Each item click is forwarded as an ItemClickEvent holding the parent, the clicked
            // view, its position and its id.
            view.setOnItemClickListener(new ExtendedLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View v, int pos, long id) {
                    ItemClickEvent e = new ItemClickEvent(parent, v, pos, id);
                    eventHandler.a(e);
                }
            });
        }

        @Override
        public Class<?> a() {
            return ItemClickEvent.class;
        }
    }

    /**
     * The clicked child view is the event's view; the parent layout is kept separately in group.
     */
    public static class ItemClickEvent extends org.robobinding.l.n.b_2 {
        private View view;
        private ViewGroup group;
        private int position;
        private long itemId;

        protected ItemClickEvent(ViewGroup group, View view, int position, long itemId) {
            super(view);
            this.view = view;
            this.group = group;
            this.position = position;
            this.itemId = itemId;
        }

        @Override
        public View a() {
            return view;
        }

        public ViewGroup getGroup() {
            return group;
        }

        public int getPosition() {
            return position;
        }

        public long getItemId() {
            return itemId;
        }
    }
}
