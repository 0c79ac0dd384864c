/*
 * Wraps a ViewPagerBinder, registering its annotated currentItem property and then letting it add
 * its own mappings to the same mapper.
 */
package cn.dorbevik.waffle.binding;

import android.support.v4.view.ViewPager;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.ViewBinding;

public class ViewPagerBinder$$VB implements ViewBinding<ViewPager> {
	final ViewPagerBinder customViewBinding;

	public ViewPagerBinder$$VB(ViewPagerBinder customViewBinding) {
		this.customViewBinding = customViewBinding;
	}

	@Override
	public void mapBindingAttributes(org.robobinding.viewbinding.BindingAttributeMappings<ViewPager> mapper) {
		// Registered before delegating, so currentItem is mapped whatever the wrapped binder adds.
		mapper.mapOneWayProperty(CurrentItemSetter.class, "currentItem");
		customViewBinding.mapBindingAttributes(mapper);
	}

	public static class CurrentItemSetter implements OneWayPropertyViewAttribute<ViewPager, Integer> {
		@Override
		public void updateView(ViewPager view, Integer currentItem) {
			// currentItem is an adapter position; a null Integer throws NullPointerException when
			// unboxed.
			view.setCurrentItem(currentItem);
		}
	}
}
