/*
 * A vertical LinearLayout that keeps one child per adapter item and reuses its existing children.
 * setAdapter registers an observer so that each data change reruns the child sync. Every child the
 * sync creates gets this view as its click listener, which reports the child's index to the
 * listener that has been set.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class SimpleListView extends LinearLayout implements View.OnClickListener {
    private Adapter adapter;
    private DataSetObserver observer;
    private SimpleOnItemClickListener onItemClickListener;

    public SimpleListView(Context context) {
        super(context);
        initOrientation();
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOrientation();
    }

    public SimpleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initOrientation();
    }

    private void initOrientation() {
        setOrientation(VERTICAL);
    }

    /**
     * Rebinds existing children by passing each one to getView as the convert view, ignoring the
     * returned view. New children are added only for items past the current child count, and
     * surplus children at the end are then removed. With 5 children and 3 items, children 3 and 4
     * are removed.
     */
    private void syncChildrenWithAdapter() {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (getChildCount() > i) {
                adapter.getView(i, getChildAt(i), this);
            } else {
                View v = adapter.getView(i, null, this);
                // Only newly added children get the click listener; reused children keep the one
                // they already have.
                v.setOnClickListener(this);
                addView(v);
            }
        }

        if (getChildCount() > adapter.getCount()) {
            for (int i = adapter.getCount(), j = getChildCount(); i < j; i++) {
                // The index stays at adapter.getCount() because each removal shifts the later
                // children down; the loop runs j minus that count times.
                removeViewAt(adapter.getCount());
            }
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;

        // A null adapter throws here. The observer moves from the earlier adapter to this one.
        this.adapter.registerDataSetObserver(observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                syncChildrenWithAdapter();
            }
        });

        syncChildrenWithAdapter();
    }

    public void setOnItemClickListener(SimpleOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The position is the child's index among this view's children, which matches the
            // adapter position while children and items stay in sync.
            this.onItemClickListener.onItemClick(indexOfChild(v));
        }
    }

    /**
     * Interface for responding to click events on individual items contained in
     * this layout.
     */
    public interface SimpleOnItemClickListener {
        void onItemClick(int position);
    }
}
