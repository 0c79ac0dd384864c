package cn.dorbevik.waffle.binding;

import android.support.v4.view.ViewPager;

import org.robobinding.j.c.k;
import org.robobinding.k.h;

public class ViewPagerBinder$$VB implements h<ViewPager> {
	final ViewPagerBinder customViewBinding;

	public ViewPagerBinder$$VB(ViewPagerBinder customViewBinding) {
		this.customViewBinding = customViewBinding;
	}

	@Override
	public void mapBindingAttributes(org.robobinding.k.a_2<ViewPager> mapper) {
		// Maps currentItem before delegating, so the custom binder's mappings come after it.
		mapper.a(CurrentItemSetter.class, "currentItem");
		customViewBinding.mapBindingAttributes(mapper);
	}

	public static class CurrentItemSetter implements k<ViewPager, Integer> {
		@Override
		public void a(ViewPager view, Integer currentItem) {
			// Unboxes the Integer, so a null value throws.
			view.setCurrentItem(currentItem);
		}
	}
}
