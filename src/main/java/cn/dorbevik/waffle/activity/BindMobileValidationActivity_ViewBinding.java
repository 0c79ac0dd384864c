/*
 * Binds the four view fields of BindMobileValidationActivity by id and clears them again. The
 * constructor fails if a required view is missing or, for the typed lookups, is not of the
 * expected class. unbind nulls each field and the stored target, so it can succeed only once.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class BindMobileValidationActivity_ViewBinding<T extends BindMobileValidationActivity> implements Unbinder {
	protected T target;

	@UiThread
	public BindMobileValidationActivity_ViewBinding(T target, View source) {

		this.target = target;

		target.mMobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mMobileText'", TextView.class);
		target.mMobileTimer = Utils.findRequiredViewAsType(source, R.id.mobileTimer, "field 'mMobileTimer'", Button.class);
		target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'mPasswordText'", EditText.class);
		target.mPasswordDivider = Utils.findRequiredView(source, R.id.passwordDivider, "field 'mPasswordDivider'");

	
}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.mMobileText = null;
		target.mMobileTimer = null;
		target.mPasswordText = null;
		target.mPasswordDivider = null;

		this.target = null;
	
}


}
