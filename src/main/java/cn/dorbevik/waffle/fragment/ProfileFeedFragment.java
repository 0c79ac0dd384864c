/*
 * Shows one user's feed posts in a vertical list and serves as the view model's FeedView, turning
 * its events into screen starts, dialogs and an animation. The base class creates the view model
 * in onCreate(); onCreateView() then inflates the bound layout, sets up the list and binds any
 * user stored earlier by setUser(). setUser() also binds at once when the view model already
 * exists, so the user is applied whichever of the two runs first. Item menus differ for the
 * current user's posts and others' posts, and sharing opens a second options dialog whose choice
 * is passed to the view model as a platform number.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.activity.FeedActivity;
import cn.dorbevik.waffle.activity.InputTextActivity;
import cn.dorbevik.waffle.activity.WebViewActivity;
import cn.dorbevik.waffle.activity.ZoomImageActivity;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.view.LinearSpacingItemDecoration;
import cn.dorbevik.waffle.viewModel.ProfileFeedVM;

import org.robobinding.widget.view.ClickEvent;

public class ProfileFeedFragment extends ViewModelFragment<ProfileFeedVM> implements FeedView {

    /**
     * Set by the generated binding during ButterKnife.bind() in onCreateView(); null until then.
     */
    @BindView(R.id.profileFeedList)
    RecyclerView mFeedList;

    /**
     * Last user passed to setUser(); onCreateView() binds it again each time the view is created,
     * so a recreated view shows the same user.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_feed;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // The base call inflates the layout and binds it to the view model, so the view model must
        // already exist here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the list is touched below, because this is what assigns mFeedList from
        // the inflated view.
        ButterKnife.bind(this, view);
        mFeedList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFeedList.addItemDecoration(
            new LinearSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.tiny_size)));
        // With no user yet, nothing is bound here; a later setUser() binds directly through the
        // view model.
        if (user != null) {
            getViewModel().bindUser(user);
        }
        return view;
    }

    @Override
    protected ProfileFeedVM createViewModel() {
        return createFeedViewModel();
    }

    /**
     * Passing this fragment gives the view model its FeedView, through which the methods below are
     * called.
     */
    protected ProfileFeedVM createFeedViewModel() {
        return new ProfileFeedVM(this);
    }

    /**
     * A user set before the view model exists is kept and bound when the view is created.
     */
    public void setUser(final User user) {
        this.user = user;
        // The view model is null before onCreate(); the stored field covers that case.
        if (getViewModel() != null) {
            getViewModel().bindUser(user);
        }
    }

    @Override
    public void onDestroy() {
        // The view model must exist here (set in onCreate()); otherwise destroy() throws a
        // NullPointerException.
        super.onDestroy();
        getViewModel().destroy();
    }

    @Override
    public void onImageOpened(final FeedDetail feed, final int index) {
        // index picks which of the feed's images the zoom screen shows first.
        ZoomImageActivity.start(getActivity(), feed.getImages(), index);
    }

    @Override
    public void onFeedOpened(final FeedDetail feed) {
        FeedActivity.start(getContext(), feed.getFeedId(), 1);
    }

    @Override
    public void onProfileOpened(final User user) {

    }

    @Override
    public void showUserProfile(final User user) {

    }

    @Override
    public void onCommentLeft(final FeedDetail feed) {
        // Leaving a comment opens the same feed screen as opening the feed itself.
        onFeedOpened(feed);
    }

    @Override
    public void setLoading(final boolean loading) {

    }

    @Override
    public void setHasMore(final boolean hasMore) {
        
    }

    @Override
    public void onFeedLoaded(final FeedDetail feed) {
        // Opens the feed's link URL in the in-app web view, so feed.getLink() must not be null for
        // this feed.
        WebViewActivity.start(getActivity(), feed.getLink().getUrl());
    }

    public void refresh() {
        // Delegates to the view model, so it is only usable after onCreate() has created it.
        getViewModel().refresh();
    }

    @Override
    public void showFeedDetail(final FeedDetail feed, final ClickEvent holder) {
        // Only the clicked row's view is searched, so the animation plays in that row's
        // giftLayout; the cast requires giftLayout to be a RelativeLayout.
        RelativeLayout giftLayout = (RelativeLayout) holder.getView().findViewById(R.id.giftLayout);
        AnimationHelper.playGiftAnimation(getContext(), giftLayout);
    }

    @Override
    public void onFeedDeleted(final FeedDetail feed) {
        // own feeds can be shared or deleted, other feeds shared or reported
        if (feed.getUser().isCurrentUser()) {
            DialogUtils.showOptionsDialog(getContext(), getResources().getStringArray(R.array.feed_item_own_options),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes follow the order of feed_item_own_options: 0 opens the share
                        // dialog, 1 deletes by feed id, anything else does nothing.
                        switch (which) {
                            case 0:
                                showShareOptions(feed);
                                break;
                            case 1:
                                getViewModel().deleteFeed(feed.getFeedId());
                                break;
                            default:
                                break;
                        }
                    }
                });
        } else {
            DialogUtils.showOptionsDialog(getContext(), getResources().getStringArray(R.array.feed_item_other_options),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes follow feed_item_other_options: 0 opens the share dialog, 1
                        // starts a report, anything else does nothing.
                        switch (which) {
                            case 0:
                                showShareOptions(feed);
                                break;
                            case 1: {
                                // The report is written in the text input screen, started for a
                                // result under ReportInputRequest; the bundle carries the feed id
                                // and report type under the base class keys.
                                Bundle bundle = new Bundle();
                                bundle.putString(FEED_ID_KEY, feed.getFeedId());
                                bundle.putInt(REPORT_TYPE_KEY, ReportType.FEED_ARTIST);
                                InputTextActivity.startWithBundle(getActivity(), ResultCodes.ReportInputRequest, bundle);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
        }
    }

    @Override
    public void onShareResult(final ShareInfo info, final int platform) {
        // Hands the share info and platform to ShareHelper together with the hosting activity.
        ShareHelper.share(getActivity(), info, platform);
    }

    public void showShareOptions(final FeedDetail feed) {
        DialogUtils.showOptionsDialog(getActivity(), getResources().getStringArray(R.array.share_options), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dialog index 0, 1, 2 becomes platform 1, 2, 3; any other index, for example 3,
                // sends platform 0.
                switch (which) {
                    case 0:
                        getViewModel().shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 1);
                        break;
                    case 1:
                        getViewModel().shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 2);
                        break;
                    case 2:
                        getViewModel().shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 3);
                        break;
                    default:
                        getViewModel().shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 0);
                        break;
                }
            }
        });
    }
}
