/*
 * Binds mUCropView of CropImageActivity to the ucrop view and clears it in unbind. The constructor
 * fails if that view is missing or is not a UCropView. A second unbind throws because target is
 * already null.
 */
package cn.dorbevik.waffle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

import com.yalantis.ucrop.view.UCropView;

public class CropImageActivity_ViewBinding<T extends CropImageActivity> implements Unbinder {
	protected T target;

	@UiThread
	public CropImageActivity_ViewBinding(T target, View source) {

		this.target = target;

		target.mUCropView = Utils.findRequiredViewAsType(source, R.id.ucrop, "field 'mUCropView'", UCropView.class);

	
}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.mUCropView = null;

		this.target = null;
	
}


}
