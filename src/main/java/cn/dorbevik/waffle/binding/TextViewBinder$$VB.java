/*
 * Wraps a TextViewBinder: it registers the textSize property named in that class's annotation,
 * then hands the same mapper to it, which adds textColor.
 */
package cn.dorbevik.waffle.binding;

import android.widget.TextView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

public class TextViewBinder$$VB implements ViewBinding<TextView> {
	final TextViewBinder customViewBinding;

	public TextViewBinder$$VB(TextViewBinder customViewBinding) {
		this.customViewBinding = customViewBinding;
	}

	@Override
	public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<TextView> mapper) {
		mapper.mapOneWayProperty(TextSizeSetter.class, "textSize");
		customViewBinding.mapBindingAttributes(mapper);
	}

	public static class TextSizeSetter implements OneWayPropertyViewAttribute<TextView, Float> {
		@Override
		public void updateView(TextView view, Float textSize) {
			// Takes the value as scaled pixels; a null Float throws NullPointerException when
			// unboxed.
			view.setTextSize(textSize);
		}
	}
}
