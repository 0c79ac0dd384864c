/*
 * Adds a hint property and an action event to EditText bindings. The hint is a resource id,
 * applied as the field's hint text whenever the bound value changes. The action event installs an
 * editor-action listener once per view. Each editor action then becomes an event carrying the
 * action id, which is handed to the bound command.
 */
package cn.dorbevik.waffle.binding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;

/**
 * Binder for edit text.
 */
@ViewBinding
public class EditTextBinder extends org.robobinding.customviewbinding.CustomViewBinding<EditText> {
    @Override
    public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<EditText> mapper) {
        super.mapBindingAttributes(mapper);

        mapper.mapEvent(EditorActionEventBinding.class, "action");
        mapper.mapOneWayProperty(HintAttribute.class, "hint");
    }

    public static class HintAttribute implements OneWayPropertyViewAttribute<EditText, Integer> {
        @Override
        public void updateView(EditText editText, Integer hint) {
            // The Integer is used as a string resource id through setHint(int), not as text; a
            // null value fails to unbox.
            editText.setHint(hint);
        }
    }

    public static class EditorActionEventBinding implements org.robobinding.viewattribute.event.EventViewAttribute<EditText, org.robobinding.widgetaddon.ViewAddOn> {
        @Override
        public void bind(org.robobinding.widgetaddon.ViewAddOn property, final org.robobinding.attribute.Command eventHandler, final EditText editText) {
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    EditorActionEvent e = new EditorActionEvent(v, actionId);
                    eventHandler.invoke(e);
                    // Returning false reports the action as unhandled, so the widget's default
                    // handling, such as moving focus or closing the keyboard, still runs after the
                    // command.
                    return false;
                }
            });
        }

        @Override
        public Class<?> getEventType() {
            return EditorActionEvent.class;
        }
    }

    public static class EditorActionEvent extends org.robobinding.widget.view.AbstractViewEvent {
        private View view;
        private int actionId;

        protected EditorActionEvent(View view, int actionId) {
            super(view);
            this.view = view;
            this.actionId = actionId;
        }

        public int getActionId() {
            return actionId;
        }
    }
}
