/*
 * Fills ProfileFansFragment's three annotated views, the feed list, its header and the rank row,
 * from a root view by id. Each lookup casts to the field's type and fails if the view is missing
 * or of another type. unbind nulls all three fields and the target, and a second call throws
 * IllegalStateException because the target is already gone.
 */
package cn.dorbevik.waffle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

public class ProfileFansFragment_ViewBinding<T extends ProfileFansFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileFansFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFansList = Utils.findRequiredViewAsType(source, R.id.profileFansFeedList, "field 'mFansList'", RecyclerView.class);
    target.mFansHeader = Utils.findRequiredViewAsType(source, R.id.profileFansFeedHeader, "field 'mFansHeader'", RecyclerViewHeader.class);
    // mRankLayout must be found here, or notifyDataChanged has no row to rebuild.
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.rankLayout, "field 'mRankLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFansList = null;
    target.mFansHeader = null;
    target.mRankLayout = null;

    this.target = null;
  }
}
