package cn.dorbevik.waffle.binding;

import android.support.v4.content.d_2;
import android.text.method.LinkMovementMethod;
import android.view.View;

import cn.dorbevik.waffle.R;

import com.luseen.autolinklibrary.AutoLinkTextView;

import org.robobinding.a.f;
import org.robobinding.j.c.k;

/**
 * Binder for auto link text view.
 */
@f
public class AutoLinkTextViewBinder extends org.robobinding.d.a_2<AutoLinkTextView> {
    /**
     * Registers the autoLinkText attribute and the onLinkClick event for AutoLinkTextView.
     */
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<AutoLinkTextView> mapper) {
        super.mapBindingAttributes(mapper);
        mapper.a(AutoLinkTextAttribute.class, "autoLinkText");
        mapper.e(AutoLinkClickEventBinding.class, "onLinkClick");
    }

    public static class AutoLinkTextAttribute implements k<AutoLinkTextView, String> {
        @Override
        public void a(AutoLinkTextView view, String value) {
            // Matches '@' followed by a run of characters that are neither '@' nor whitespace. For
            // example, "hi @tom bye" highlights "@tom ".
            view.setCustomRegex("@([^@\\s]+?([^@\\s]*|$|\\s))");
            view.setCustomModeColor(d_2.c(view.getContext(), R.color.linkColor));
            view.a(com.luseen.autolinklibrary.b_2.MODE_CUSTOM);
            // Regex, colour and mode are all configured before the text is set, so the new text is
            // matched with them.
            view.setAutoLinkText(value);
        }

    }

    public static class AutoLinkClickEventBinding implements org.robobinding.j.a.a_2<AutoLinkTextView, org.robobinding.m.c_2> {
        @Override
        public void a(org.robobinding.m.c_2 property, final org.robobinding.b.f eventHandler, final AutoLinkTextView view) {
            // Each link click is wrapped in an AutoLinkClickEvent carrying the matched mode and
            // text.
            view.setAutoLinkOnClickListener(new com.luseen.autolinklibrary.c_2() {
                @Override
                public void a(com.luseen.autolinklibrary.b_2 mode, String text) {
                    AutoLinkClickEvent event = new AutoLinkClickEvent(view, mode,
                            text);
                    eventHandler.a(event);
                }
            });
            // Without LinkMovementMethod, link spans in the text view do not receive touches.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public Class<?> a() {
            return AutoLinkClickEvent.class;
        }
    }

    /**
     * Event object passed to the bound handler. It exposes the clicked mode and text.
     */
    public static class AutoLinkClickEvent extends org.robobinding.l.n.b_2 {
        private View view;
        private com.luseen.autolinklibrary.b_2 mode;
        private String text;

        protected AutoLinkClickEvent(View view, com.luseen.autolinklibrary.b_2 mode, String text) {
            super(view);
            this.view = view;
            this.mode = mode;
            this.text = text;
        }

        @Override
        public View a() {
            return view;
        }

        public com.luseen.autolinklibrary.b_2 getMode() {
            return mode;
        }

        public String getText() {
            return text;
        }
    }
}
