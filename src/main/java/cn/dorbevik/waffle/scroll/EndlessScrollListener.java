/*
 * Calls an OnLoadMoreListener when the user nears the end of a RecyclerView or ListView, attaching
 * itself in the constructor. The loading flag is set just before each callback and is never
 * cleared here, so the caller must call setLoading(false) once its page has arrived, or no further
 * loads fire; setEnabled(false) stops triggers entirely.
 */
package cn.dorbevik.waffle.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.ListView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {
    private final int threshold = 5; // minimum amount of items to have below your current scroll position before loading more.

    private OnLoadMoreListener loadMoreListener;

    private RecyclerView recyclerView;

    private ListView listView;

    private boolean enabled = true;

    private boolean loading = false;

    /**
     * Adds to the RecyclerView's scroll listeners, leaving any others in place.
     */
    public EndlessScrollListener(RecyclerView recyclerView, OnLoadMoreListener onLoadMore) {
        this.recyclerView = recyclerView;
        loadMoreListener = onLoadMore;
        this.recyclerView.addOnScrollListener(this);
    }

    /**
     * A ListView holds one scroll listener, so this replaces any set before.
     */
    public EndlessScrollListener(ListView listView, OnLoadMoreListener onLoadMore) {
        this.listView = listView;
        loadMoreListener = onLoadMore;
        this.listView.setOnScrollListener(this);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // only do endless work when scroll down, do not do endless work when user drags up.
        if (this.enabled && !this.loading && dy > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager and passes this test; other layout
            // managers never trigger a load.
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // With threshold 5, firstVisibleItem 10, 6 visible children and 20 items, 16 >= 15
                // triggers a load; lists with fewer than 5 items never do.
                if (totalItemCount >= this.threshold && (firstVisibleItem + visibleItemCount) >= (totalItemCount - this.threshold)) {
                    if (this.loadMoreListener != null) {
                        // Set before the callback so a setLoading(false) made synchronously inside
                        // onLoadMore is not overwritten.
                        this.loading = true;
                        this.loadMoreListener.onLoadMore();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Unlike onScrolled there is no direction check here, so any scroll callback near the end
        // can trigger a load.
        if (totalItemCount >= this.threshold) {
            if (this.enabled && !this.loading && firstVisibleItem + visibleItemCount >= totalItemCount - this.threshold) {
                // reach end, load more data.
                if (this.loadMoreListener != null) {
                    this.loading = true;
                    this.loadMoreListener.onLoadMore();
                }
            }

        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
