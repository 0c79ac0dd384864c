package cn.dorbevik.waffle.binding;

import android.widget.TextView;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

public class TextViewBinder$$VB implements h<TextView> {
	final TextViewBinder customViewBinding;

	public TextViewBinder$$VB(TextViewBinder customViewBinding) {
		this.customViewBinding = customViewBinding;
	}

	@Override
	public void mapBindingAttributes(org.robobinding.k.a_2<TextView> mapper) {
		// textSize is mapped before the custom binder's mappings are added.
		mapper.a(TextSizeSetter.class, "textSize");
		customViewBinding.mapBindingAttributes(mapper);
	}

	public static class TextSizeSetter implements k<TextView, Float> {
		@Override
		public void a(TextView view, Float textSize) {
			// The float is passed to setTextSize, which treats it as scaled pixels.
			view.setTextSize(textSize);
		}
	}
}
