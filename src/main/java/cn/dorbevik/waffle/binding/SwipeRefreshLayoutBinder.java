package cn.dorbevik.waffle.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.robobinding.a.f;
import org.robobinding.m.c_2;

/**
 * Binder for SwipeRefreshLayout view.
 */
@f(a = "refreshing")
public class SwipeRefreshLayoutBinder extends org.robobinding.d.a_2<SwipeRefreshLayout> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<SwipeRefreshLayout> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.e(RefreshEventBinding.class, "onRefresh");
    }

    public static class RefreshEventBinding implements org.robobinding.j.a.a_2<SwipeRefreshLayout, c_2> {
        @Override
        public void a(c_2 property, final org.robobinding.b.f eventHandler, final SwipeRefreshLayout layout) {
            // A pull-to-refresh gesture fires a RefreshEvent for the layout.
            layout.setOnRefreshListener(new SwipeRefreshLayout.b_2() {
                @Override
                public void a() {
                    RefreshEvent e = new RefreshEvent(layout);
                    eventHandler.a(e);
                }
            });
        }

        @Override
        public Class<?> a() {
            return EditTextBinder.EditorActionEvent.class;
        }
    }

    /**
     * Carries only the layout that was refreshed.
     */
    public static class RefreshEvent extends org.robobinding.l.n.b_2 {
        private View view;

        protected RefreshEvent(View view) {
            super(view);
            this.view = view;
        }

        @Override
        public View a() {
            return view;
        }
    }
}
