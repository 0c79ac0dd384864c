/*
 * Discover screen that turns DiscoverVM's callbacks into navigation, dialogs and share actions,
 * and passes endless-scroll requests back to it. onCreateView inflates the base layout and adds a
 * header, bound to the same view model, above the feed list. It then binds the annotated views and
 * attaches the scroll helper, so the views exist before any view-model callback touches them. The
 * view model drives the fragment through setLoading, setHasMore and the navigation methods, and
 * the fragment drives it through loadMore, shareInfo, deleteFeed and report. Reporting is a round
 * trip: the options dialog starts InputTextActivity with the feed id, and onActivityResult sends
 * the entered text to the view model.
 */
package cn.dorbevik.waffle.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.activity.FeedActivity;
import cn.dorbevik.waffle.activity.InputTextActivity;
import cn.dorbevik.waffle.activity.ProfileActivity;
import cn.dorbevik.waffle.activity.ProfileCardActivity;
import cn.dorbevik.waffle.activity.RecommendUserActivity;
import cn.dorbevik.waffle.activity.WebViewActivity;
import cn.dorbevik.waffle.activity.ZoomImageActivity;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.viewModel.DiscoverVM;

import org.robobinding.widget.view.ClickEvent;

public class DiscoverFragment extends ViewModelFragment implements EndlessScrollListener.OnLoadMoreListener,
        DiscoverVM.DiscoverView {

    /**
     * Filled in by ButterKnife.bind in onCreateView, and null before that.
     */
    @BindView(R.id.recommendUserList)
    GridView mRecommendUserList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Found by id in onCreateView, before the header is added and before ButterKnife.bind runs.
     */
    ListView feedListView;
    /**
     * Created at the end of onCreateView and null until then, which is why setHasMore checks for
     * null.
     */
    EndlessScrollListener loadMoreHelper;

    /**
     * Delegates to newViewModel. Its DiscoverVM return type keeps every cast of getViewModel() to
     * DiscoverVM in this class valid.
     */
    @Override
    protected Object createViewModel() {
        return newViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates getLayoutId() and returns its root, and the feed list is looked
        // up inside that root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        feedListView = (ListView) view.findViewById(R.id.feedList);
        // The header is inflated and bound to the same view model as the page, with feedListView
        // given as the parent but not attached to it; addHeaderView then puts it above the feed
        // rows.
        View headerView = getViewFactory().inflateAndBindWithoutAttachingToRoot(R.layout.header_discover, getViewModel(), feedListView);
        feedListView.addHeaderView(headerView);
        // Sets mRecommendUserList and mRefreshLayout; setLoading depends on mRefreshLayout being
        // set here.
        ButterKnife.bind(this, view);
        // Created only after the list has its header, and it reports back to this fragment through
        // onLoadMore.
        loadMoreHelper = new EndlessScrollListener(feedListView, this);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ReportInputRequest is handled. The same code is passed to InputTextActivity by the
        // report option in showFeedOptions.
        switch (requestCode) {
            // request code of the report text input
            case ResultCodes.ReportInputRequest:
                switch (resultCode){
                    // Only RESULT_OK is acted on, so a cancelled input comes back here and does
                    // nothing.
                    case Activity.RESULT_OK:
                        String reportText = InputTextActivity.getResultText(data);
                        String feedId = data.getStringExtra(FEED_ID_KEY);
                        // A blank report text or a missing feed id drops the report without any
                        // notice to the user.
                        if(!TextUtils.isEmpty(reportText) && !TextUtils.isEmpty(feedId)){
                            ((DiscoverVM) getViewModel()).report(feedId, ReportType.FEED_ARTIST, reportText);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Passes this fragment as the DiscoverView that receives the view model's callbacks.
     */
    protected DiscoverVM newViewModel() {
        return new DiscoverVM(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // Shows or hides the pull-to-refresh spinner, so mRefreshLayout must already be bound by
        // onCreateView.
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void onFeedLoaded(FeedDetail feed) {
        // Opens the feed's link URL in WebViewActivity; feed.getLink() must be non-null here.
        WebViewActivity.start(getActivity(), feed.getLink().getUrl());
    }

    @Override
    public void showFeedDetail(FeedDetail feed, ClickEvent icon) {
        // Finds giftLayout inside the view that raised the click and plays the gift animation on
        // it, and no screen is opened.
        RelativeLayout layout = (RelativeLayout) icon.getView().findViewById(R.id.giftLayout);
        AnimationHelper.playGiftAnimation(getContext(), layout);
    }

    @Override
    public void onShareResult(ShareInfo shareInfo, int platform) {
        // Hands the share data from the view model, with the chosen platform, to ShareHelper.
        ShareHelper.share(getActivity(), shareInfo, platform);
    }

    public void showShareOptions(FeedDetail feed) {
        // Dialog positions 0, 1 and 2 map to share codes 1, 2 and 3, and any other position sends
        // 0. For example, tapping the second entry calls shareInfo(id, FEED_ARTIST, 2). The middle
        // argument is always FEED_ARTIST here.
        DialogUtils.showOptionsDialog(getActivity(), getResources().getStringArray(R.array.share_options), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position) {
                    case 0:
                        ((DiscoverVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 1);
                        break;
                    case 1:
                        ((DiscoverVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 2);
                        break;
                    case 2:
                        ((DiscoverVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 3);
                        break;
                    default:
                        ((DiscoverVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 0);
                        break;
                }
            }
        });
    }

    @Override
    public void onFeedDeleted(FeedDetail feed) {
        // Your own feeds get share and delete, and other users' feeds get share and report.
        // Positions above 1 do nothing in either dialog.
        if (feed.getUser().isCurrentUser()) {
            DialogUtils.showOptionsDialog(getContext(), getResources().getStringArray(R.array.feed_item_own_options), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    switch (position) {
                        case 0:
                            showShareOptions(feed);
                            break;
                        case 1:
                            ((DiscoverVM) getViewModel()).deleteFeed(feed.getFeedId());
                            break;
                    }
                }
            });
        } else {
            DialogUtils.showOptionsDialog(getContext(), getResources().getStringArray(R.array.feed_other_options), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    switch (position) {
                        case 0:
                            showShareOptions(feed);
                            break;
                        case 1:
                            Bundle bundle = new Bundle();
                            // The key FEED_ID_KEY must match the extra read back in
                            // onActivityResult, or the report is dropped.
                            bundle.putString(FEED_ID_KEY, feed.getFeedId());
                            // Started for a result, so onActivityResult gets the typed text back
                            // under ReportInputRequest.
                            InputTextActivity.startWithBundle(getActivity(), ResultCodes.ReportInputRequest, bundle);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void showUserProfile(User user) {
        // A tap on a user opens the compact profile card, while onProfileOpened and showUser open
        // the full profile page by uid.
        ProfileCardActivity.start(getActivity(), user);
    }

    @Override
    public void onProfileOpened(User user) {
        ProfileActivity.start(getActivity(), user.getUid());
    }

    @Override
    public void onCommentLeft(FeedDetail feed) {
        // Leaving a comment and opening a feed both start FeedActivity with the same third
        // argument, 1.
        FeedActivity.start(getActivity(), feed.getFeedId(), 1);
    }

    @Override
    public void onFeedOpened(FeedDetail feed) {
        FeedActivity.start(getActivity(), feed.getFeedId(), 1);
    }

    @Override
    public void showUser(User user) {
        ProfileActivity.start(getContext(), user.getUid());
    }

    @Override
    public void showRecommend() {
        // Opens the list of recommended users.
        RecommendUserActivity.start(getContext());
    }

    @Override
    public void onImageOpened(FeedDetail feed, int pos) {
        // Opens the feed's images zoomed in, starting at index pos.
        ZoomImageActivity.start(getActivity(), feed.getImages(), pos);
    }

    /**
     * Nothing is reloaded when this tab becomes visible.
     */
    @Override
    public void onVisible() {

    }

    /**
     * Called by loadMoreHelper. The helper's in-progress flag is cleared again only in setHasMore.
     */
    @Override
    public void onLoadMore() {
        ((DiscoverVM) getViewModel()).loadMore();
    }

    /**
     * This callback can arrive before onCreateView has created the helper, hence the null check.
     * The in-progress flag is cleared first, and further loads stay enabled only while hasMore
     * is true.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoading(false);
            loadMoreHelper.setEnabled(hasMore);
        }
    }

}
