/*
 * Binds AutoLinkTextView widgets to presentation-model data. The one-way autoLinkText property
 * pushes a string into the view and sets the view up to highlight @-prefixed tokens. The
 * onLinkClick event sends clicks on highlighted spans to a bound command. The mapping method
 * registers both attribute classes; the framework then calls updateView on each value change and
 * bind once per view to install the click listener. Each click is wrapped in an event object that
 * carries the view, the matched mode and the clicked text.
 */
package cn.dorbevik.waffle.binding;

import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.View;

import cn.dorbevik.waffle.R;

import com.luseen.autolinklibrary.AutoLinkTextView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for auto link text view.
 */
@ViewBinding
public class AutoLinkTextViewBinder extends org.robobinding.customviewbinding.CustomViewBinding<AutoLinkTextView> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<AutoLinkTextView> mapper) {
        super.mapBindingAttributes(mapper);
        mapper.mapOneWayProperty(AutoLinkTextAttribute.class, "autoLinkText");
        mapper.mapEvent(AutoLinkClickEventBinding.class, "onLinkClick");
    }

    public static class AutoLinkTextAttribute implements OneWayPropertyViewAttribute<AutoLinkTextView, String> {
        @Override
        public void updateView(AutoLinkTextView view, String value) {
            // The pattern, color and mode are reapplied on every value change, before the text is
            // set, so they are in place when the text is parsed. The pattern takes an @ and then a
            // run of characters that are neither @ nor whitespace. For example, "hi @anna there"
            // yields the custom match "@anna".
            view.setCustomRegex("@([^@\\s]+?([^@\\s]*|$|\\s))");
            // Matched spans are drawn in the app's linkColor resource, resolved against the view's
            // own context.
            view.setCustomModeColor(ContextCompat.getColor(view.getContext(), R.color.linkColor));
            // Adds the custom mode so that the regex set above takes part in link detection.
            view.addAutoLinkMode(com.luseen.autolinklibrary.AutoLinkMode.MODE_CUSTOM);
            view.setAutoLinkText(value);
        }

    }

    public static class AutoLinkClickEventBinding implements org.robobinding.viewattribute.event.EventViewAttribute<AutoLinkTextView, org.robobinding.widgetaddon.ViewAddOn> {
        @Override
        public void bind(org.robobinding.widgetaddon.ViewAddOn property, final org.robobinding.attribute.Command eventHandler, final AutoLinkTextView view) {
            // Each click on a detected link reports the mode that matched and the matched text;
            // both are wrapped in an event and passed to the bound command.
            view.setAutoLinkOnClickListener(new com.luseen.autolinklibrary.AutoLinkOnClickListener() {
                @Override
                public void onAutoLinkTextClick(com.luseen.autolinklibrary.AutoLinkMode mode, String text) {
                    AutoLinkClickEvent event = new AutoLinkClickEvent(view, mode,
                            text);
                    eventHandler.invoke(event);
                }
            });
            // LinkMovementMethod routes touches to the clickable spans in the text, which is what
            // triggers the listener above.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public Class<?> getEventType() {
            // Tells the framework which event type the bound command receives as its argument.
            return AutoLinkClickEvent.class;
        }
    }

    /**
     * Event handed to onLinkClick handlers; it holds the clicked view, the detection mode and the
     * matched text.
     */
    public static class AutoLinkClickEvent extends org.robobinding.widget.view.AbstractViewEvent {
        private View view;
        private com.luseen.autolinklibrary.AutoLinkMode mode;
        private String text;

        protected AutoLinkClickEvent(View view, com.luseen.autolinklibrary.AutoLinkMode mode, String text) {
            super(view);
            this.view = view;
            this.mode = mode;
            this.text = text;
        }

        @Override
        public View getView() {
            return view;
        }

        public com.luseen.autolinklibrary.AutoLinkMode getMode() {
            return mode;
        }

        public String getText() {
            return text;
        }
    }
}
