/*
 * ButterKnife binding for EditPropertyItemView. Besides filling the name and value fields, it
 * attaches a TextWatcher that forwards onTextChanged to onPropertyChanged and a debounced click
 * listener that calls removeProperty. The views and the watcher are kept in fields so unbind can
 * detach exactly the listeners it attached before nulling everything. A second unbind throws.
 */
package cn.dorbevik.waffle.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

/**
 * Edit Property Item View Binding
 */
public class EditPropertyItemView_ViewBinding<T extends EditPropertyItemView> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can pass the same instance to removeTextChangedListener, which removes only
     * that listener object.
     */
    private TextWatcher textWatcher;
    private View propertyValueView;
    private View removePropertyView;

    @UiThread
    public EditPropertyItemView_ViewBinding(final T target, View source) {
        this.target = target;
        target.mPropertyNameText = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'mPropertyNameText'", TextView.class);
        View view;
        // findRequiredView and castView separate the lookup from the type check because the raw
        // view is also needed for the watcher; the description names both the field and the
        // method, for the error message.
        view = Utils.findRequiredView(source, R.id.propertyValue, "field 'mPropertyValueText' and method 'onPropertyChanged'");
        target.mPropertyValueText = Utils.castView(view, R.id.propertyValue, "field 'mPropertyValueText'", EditText.class);
        propertyValueView = view;
        // Only onTextChanged forwards, and the before and after callbacks stay empty, so the
        // target sees each change once.
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onPropertyChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        // Only a click method is bound to removeProperty, so no field on the target is set; the
        // view is kept so its listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.removeProperty, "method 'removeProperty'");
        removePropertyView = view;
        // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
        // debounced, so a quick double tap calls removeProperty once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeProperty();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Fields are nulled and listeners detached so the bound views no longer call into the
        // target after unbind.
        target.mPropertyNameText = null;
        target.mPropertyValueText = null;
        ((TextView) propertyValueView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        propertyValueView = null;
        removePropertyView.setOnClickListener(null);
        removePropertyView = null;

        this.target = null;
    }
}
