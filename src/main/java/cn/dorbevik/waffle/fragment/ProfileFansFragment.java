/*
 * Profile fans tab that lists feeds in a RecyclerView, with a header holding a row of top-ranked
 * fans' avatars, and pages them with an endless-scroll helper driven by ProfileFansVM. The shown
 * user may arrive before or after the view exists. bindUser stores it and passes it on if a view
 * model is present, and onCreateView binds it again once the list is set up. The view model calls
 * notifyDataChanged to rebuild the rank row, setHasMore to end a page load, and navigation methods
 * to open feeds, images, profiles and the share or report dialogs. onDestroy calls the view
 * model's destroy.
 */
package cn.dorbevik.waffle.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.activity.CakeListActivity;
import cn.dorbevik.waffle.activity.FeedActivity;
import cn.dorbevik.waffle.activity.InputTextActivity;
import cn.dorbevik.waffle.activity.ProfileActivity;
import cn.dorbevik.waffle.activity.ProfileCardActivity;
import cn.dorbevik.waffle.activity.WebViewActivity;
import cn.dorbevik.waffle.activity.ZoomImageActivity;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.ImageLoader;
import cn.dorbevik.waffle.view.LinearSpacingItemDecoration;
import cn.dorbevik.waffle.viewModel.ProfileFansVM;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

import java.util.List;

import org.robobinding.widget.view.ClickEvent;

public class ProfileFansFragment extends ViewModelFragment implements EndlessScrollListener.OnLoadMoreListener, ProfileFansVM.ProfileFansView {

    @BindView(R.id.rankLayout)
    LinearLayout mRankLayout;
    @BindView(R.id.profileFansFeedList)
    RecyclerView mFansList;
    @BindView(R.id.profileFansFeedHeader)
    RecyclerViewHeader mFansHeader;

    /**
     * Set by bindUser and kept so onCreateView can bind it when bindUser ran first.
     */
    private User user;

    /**
     * Null until onCreateView, which is why setHasMore checks for null.
     */
    EndlessScrollListener loadMoreHelper;

    @Override
    protected Object createViewModel() {
        return newViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_fans;
    }

    @Override
    public void onDestroy() {
        // The view model is destroyed after the base class's own onDestroy.
        super.onDestroy();
        ((ProfileFansVM)getViewModel()).destroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // A vertical linear list with feed_item_space pixels between items; the header is attached
        // after the layout manager and spacing are set.
        mFansList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFansList.addItemDecoration(new LinearSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.feed_item_space)));
        mFansHeader.attachTo(mFansList);
        loadMoreHelper = new EndlessScrollListener(mFansList, this);
        // Binds a user stored earlier by bindUser; if there is none, the view model gets no user
        // here.
        if (user != null) {
            ((ProfileFansVM) getViewModel()).bindUser(user);
        }
        return view;
    }

    protected ProfileFansVM newViewModel() {
        return new ProfileFansVM(this);
    }

    /**
     * A user bound before the view model exists is kept and bound when the view is created.
     */
    public void bindUser(User user) {
        this.user = user;
        // When no view model exists yet, only the field is set, and onCreateView binds the user
        // later.
        if (getViewModel() != null) {
            ((ProfileFansVM) getViewModel()).bindUser(user);
        }
    }

    @Override
    public void notifyDataChanged() {
        List<UserResult> rankList = ((ProfileFansVM)getViewModel()).getRankList();
        // The rank row is rebuilt from scratch on each change. If getContext() is null, the row is
        // still cleared and simply stays empty.
        mRankLayout.removeAllViews();
        if (getContext() != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // One avatar view per entry, in list order, inflated without attaching and then added.
            // An empty list leaves the row empty.
            for (UserResult res : rankList) {
                View rankView = inflater.inflate(R.layout.item_fans_rank, mRankLayout, false);
                ImageView userImage = (ImageView) rankView.findViewById(R.id.avatarImage);
                // Each entry needs a user with an avatar, whose URL is loaded into the row's
                // image.
                ImageLoader.loadImage(res.getUser().getAvatar().getUrl(), userImage);
                mRankLayout.addView(rankView);
            }
        }
    }

    @Override
    public void onImageOpened(FeedDetail feed, int pos) {
        ZoomImageActivity.start(getActivity(), feed.getImages(), pos);
    }

    @Override
    public void onFeedOpened(FeedDetail feed) {
        // Opens the feed page with 2 as the third argument, where the Discover tab passes 1.
        FeedActivity.start(getContext(), feed.getFeedId(), 2);
    }

    @Override
    public void onShareResult(ShareInfo shareInfo, int platform) {
        ShareHelper.share(getActivity(), shareInfo, platform);
    }

    @Override
    public void onFeedLoaded(FeedDetail feed) {
        WebViewActivity.start(getActivity(), feed.getLink().getUrl());
    }

    @Override
    public void showCakeRank(User user) {
        // Opens the cake list for that user's uid.
        CakeListActivity.startForUser(getActivity(), user.getUid());
    }

    @Override
    public void onLoadMore() {
        ((ProfileFansVM) getViewModel()).loadMore();
    }

    /**
     * No spinner on this tab, so the loading state from the view model is ignored.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Further loads stay enabled only while hasMore is true, and the in-progress flag is always
     * cleared.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        // Skipped before onCreateView. Unlike the Discover tab, the enabled state is set before
        // the loading flag is cleared.
        if (loadMoreHelper != null) {
            loadMoreHelper.setEnabled(hasMore);
            loadMoreHelper.setLoading(false);
        }
    }

    @Override
    public void onFeedDeleted(FeedDetail feed) {
        // Share and delete are offered when the feed belongs to the current user or when isMyself
        // is true; everyone else gets share and report. Positions above 1 do nothing.
        if (feed.getUser().isCurrentUser() || ((ProfileFansVM)getViewModel()).isMyself()) {
            DialogUtils.showOptionsDialog(getContext(), getResources().getStringArray(R.array.fans_item_own_options), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    switch (position) {
                        case 0:
                            showShareOptions(feed);
                            break;
                        case 1:
                            ((ProfileFansVM)getViewModel()).deleteFeed(feed.getFeedId());
                            break;
                    }
                }
            });
        } else {
            DialogUtils.showOptionsDialog(getContext(), getResources().getStringArray(R.array.fans_item_other_options), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    switch (position) {
                        case 0:
                            showShareOptions(feed);
                            break;
                        case 1:
                            Bundle bundle = new Bundle();
                            // FEED_ID_KEY carries the feed id to InputTextActivity, as on the
                            // Discover tab.
                            bundle.putString(FEED_ID_KEY, feed.getFeedId());
                            // The report carries type 2 together with the feed id, and reuses
                            // request code ReportInputRequest.
                            bundle.putInt(REPORT_TYPE_KEY, ReportType.FEED_FAN);
                            // request code of the report text input
                            InputTextActivity.startWithBundle(getActivity(), ResultCodes.ReportInputRequest, bundle);
                            break;
                    }
                }
            });
        }
    }

    public void showShareOptions(FeedDetail feed) {
        // Positions 0, 1 and 2 send share codes 1, 2 and 3, and any other position sends 0, always
        // with type FEED_FAN. For example, the third entry calls shareInfo(id, FEED_FAN, 3).
        DialogUtils.showOptionsDialog(getActivity(), getResources().getStringArray(R.array.share_options), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        ((ProfileFansVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_FAN, 1);
                        break;
                    case 1:
                        ((ProfileFansVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_FAN, 2);
                        break;
                    case 2:
                        ((ProfileFansVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_FAN, 3);
                        break;
                    default:
                        ((ProfileFansVM) getViewModel()).shareInfo(feed.getFeedId(), ShareType.FEED_FAN, 0);
                        break;
                }
            }
        });
    }

    @Override
    public void onProfileOpened(User user) {
        // Opens the full profile by uid, while showUserProfile below opens the card with the whole
        // User.
        ProfileActivity.start(getActivity(), user.getUid());
    }

    @Override
    public void showUserProfile(User user) {
        ProfileCardActivity.start(getActivity(), user);
    }

    @Override
    public void showFeedDetail(FeedDetail feed, ClickEvent holder) {
        // Finds giftLayout inside the clicked view and plays the gift animation there; no other
        // action follows.
        RelativeLayout giftLayout = (RelativeLayout) holder.getView().findViewById(R.id.giftLayout);
        AnimationHelper.playGiftAnimation(getContext(), giftLayout);
    }

    /** Comments are written on the post's own page. */
    @Override
    public void onCommentLeft(FeedDetail feed) {
        onFeedOpened(feed);
    }

    /**
     * Does nothing on this tab.
     */
    public void onFeedEmptyAction(FeedDetail feed) {

    }

    /**
     * Public entry point that hands a reload to the view model, so getViewModel() must be non-null
     * when it is called.
     */
    public void refresh() {
        ((ProfileFansVM)getViewModel()).refresh();
    }
}
