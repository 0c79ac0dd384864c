/*
 * Connects the two views of a filter list row to the holder's fields and later disconnects them.
 * The constructor finds each view by id inside the row and assigns it to the holder. unbind clears
 * both fields and then its own target, so it works once and throws on a second call.
 */
package cn.dorbevik.waffle.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbevik.waffle.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class FilterListAdapter$ViewHolder_ViewBinding<T extends FilterListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public FilterListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing view, or one of another type, fails here when the row is created rather than
        // later in bind.
        target.mFilterImage = Utils.findRequiredViewAsType(source, R.id.filterImage, "field 'mFilterImage'", RoundedImageView.class);
        target.mFilterTitle = Utils.findRequiredViewAsType(source, R.id.filterTitle, "field 'mFilterTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFilterImage = null;
        target.mFilterTitle = null;

        this.target = null;
    }
}
