/*
 * Follow tab that shows followed users in a list with a header bound to FollowVM. It pages through
 * them with an endless-scroll helper and opens other screens from the view model's callbacks.
 * onCreateView binds the views first, because the header is added to mFollowList and the
 * unread-count text is found inside that header. The list is refreshed through onVisible whenever
 * the fragment resumes while visible to the user, and onDestroy calls the view model's destroy.
 */
package cn.dorbevik.waffle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.activity.FollowFeedActivity;
import cn.dorbevik.waffle.activity.ProfileActivity;
import cn.dorbevik.waffle.activity.RecommendUserActivity;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.viewModel.FollowVM;

public class FollowFragment extends ViewModelFragment implements EndlessScrollListener.OnLoadMoreListener, FollowVM.Callback {

    @BindView(R.id.followList)
    ListView mFollowList;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    /**
     * Lives in the header, not the fragment layout, so it is looked up only after the header is
     * inflated.
     */
    TextView unreadCountText;

    LinearLayout headerView;
    EndlessScrollListener loadMoreHelper;

    @Override
    protected Object createViewModel() {
        return newViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before mFollowList is used below.
        ButterKnife.bind(this, view);
        // The header is inflated and bound to the same view model, then placed above the rows by
        // addHeaderView.
        headerView = (LinearLayout) getViewFactory().inflateAndBind(R.layout.header_follow,getViewModel());
        mFollowList.addHeaderView(headerView);
        loadMoreHelper = new EndlessScrollListener(mFollowList, this);
        unreadCountText = (TextView) headerView.findViewById(R.id.unreadFeedCountText);
        return view;
    }

    @Override
    public void onDestroy() {
        // The view model is destroyed after the base class's own onDestroy has run.
        super.onDestroy();
        ((FollowVM)getViewModel()).destroy();
    }

    protected FollowVM newViewModel() {
        return new FollowVM(this);
    }

    @Override
    public void showRecommendUsers() {
        RecommendUserActivity.start(getActivity());
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // A count of zero or less clears the text. For example, 3 shows the follow_unread_count
        // string formatted with 3.
        if (unreadCount > 0) {
            unreadCountText.setText(getString(R.string.follow_unread_count, unreadCount));
        } else {
            unreadCountText.setText("");
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Before onCreateView nothing happens here, not even the empty-view update.
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoading(false);
            loadMoreHelper.setEnabled(hasMore);
            // the empty note shows only while nobody is listed
            mEmptyView.setVisibility(((FollowVM) getViewModel()).getFollowList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** The tab shows the server's state whenever the user comes back to it. */
    @Override
    public void onVisible() {
        ((FollowVM) getViewModel()).refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while the user-visible hint is false, as for a hidden page, does not refresh.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void showAddUser() {
        // The add-user action opens FollowFeedActivity.
        FollowFeedActivity.start(getContext());
    }

    @Override
    public void showProfile(User user) {
        ProfileActivity.start(getContext(), user.getUid());
    }

    /**
     * Called by loadMoreHelper; setHasMore later clears its in-progress flag.
     */
    @Override
    public void onLoadMore() {
        ((FollowVM) getViewModel()).loadMore();
    }
}
