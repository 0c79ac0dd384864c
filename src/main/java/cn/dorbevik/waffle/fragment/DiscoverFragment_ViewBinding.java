/*
 * Fills DiscoverFragment's two annotated view fields from a root view and clears them on unbind.
 * The constructor looks up each view by id and casts it to the field's type, failing if the view
 * is missing or of another type.
 */
package cn.dorbevik.waffle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class DiscoverFragment_ViewBinding<T extends DiscoverFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecommendUserList = Utils.findRequiredViewAsType(source, R.id.recommendUserList, "field 'mRecommendUserList'", GridView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecommendUserList = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
