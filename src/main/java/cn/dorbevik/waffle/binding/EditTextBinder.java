package cn.dorbevik.waffle.binding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robobinding.a.f;
import org.robobinding.j.c.k;

/**
 * Binder for edit text.
 */
@f
public class EditTextBinder extends org.robobinding.d.a_2<EditText> {
    @Override
    public void mapBindingAttributes(org.robobinding.k.a_2<EditText> mapper) {
        super.mapBindingAttributes(mapper);

        // Registers the editor action event and a hint given as a string resource id.
        mapper.e(EditorActionEventBinding.class, "action");
        mapper.a(HintAttribute.class, "hint");
    }

    public static class HintAttribute implements k<EditText, Integer> {
        @Override
        public void a(EditText editText, Integer hint) {
            // The value is a string resource id, not text.
            editText.setHint(hint);
        }
    }

    public static class EditorActionEventBinding implements org.robobinding.j.a.a_2<EditText, org.robobinding.m.c_2> {
        @Override
        public void a(org.robobinding.m.c_2 property, final org.robobinding.b.f eventHandler, final EditText editText) {
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    EditorActionEvent e = new EditorActionEvent(v, actionId);
                    eventHandler.a(e);
                    // Returning false leaves the editor action unconsumed, so the default IME
                    // handling still runs.
                    return false;
                }
            });
        }

        @Override
        public Class<?> a() {
            return EditorActionEvent.class;
        }
    }

    /**
     * Carries the IME action id of the editor action that fired.
     */
    public static class EditorActionEvent extends org.robobinding.l.n.b_2 {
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
