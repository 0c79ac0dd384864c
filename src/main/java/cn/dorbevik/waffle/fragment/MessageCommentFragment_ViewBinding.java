/*
 * Fills MessageCommentFragment's comment list and empty-view fields by id from a root view,
 * casting each one to its type and failing on a missing view. unbind clears both fields and the
 * target; calling it a second time throws IllegalStateException.
 */
package cn.dorbevik.waffle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

public class MessageCommentFragment_ViewBinding<T extends MessageCommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'mCommentList'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommentList = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
