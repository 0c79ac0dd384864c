/*
 * Pages through the posts of followed artists. The scroll helper calls onLoadMore near the end of
 * the list, the view model loads more, and setHasMore ends that load and turns further loading on
 * or off. The view model's post callbacks are mapped to screens here, often under different names.
 * Opening a post or commenting opens the post screen, the feed link opens a web view, and the more
 * menu shares, deletes or starts a report. A report reason comes back from InputTextActivity
 * together with the post id passed in.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.viewModel.FollowFeedVM;

import org.robobinding.widget.view.ClickEvent;

/**
 * The posts of the artists I follow, newest first, loading more at the end of the list.
 */
public class FollowFeedActivity extends TitleBarActivity<FollowFeedVM> implements FeedView,
        EndlessScrollListener.OnLoadMoreListener {

    private static final int REPORT_REQUEST = 20;

    private EndlessScrollListener loadMoreHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FollowFeedActivity.class));
    }

    @Override
    protected FollowFeedVM createViewModel() {
        return new FollowFeedVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_follow_feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMoreHelper = new EndlessScrollListener((ListView) findViewById(R.id.feedList), this);
    }

    @Override
    public void onLoadMore() {
        getViewModel().loadMore();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // The helper is created in onCreate, so a result reported earlier is ignored.
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoading(false);
            loadMoreHelper.setEnabled(hasMore);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        getViewModel().setLoading(loading);
    }

    @Override
    public void showFeedDetail(FeedDetail feed, ClickEvent event) {
        // Plays the gift animation inside the tapped view's gift layout.
        AnimationHelper.playGiftAnimation(this, (RelativeLayout) event.getView().findViewById(R.id.giftLayout));
    }

    @Override
    public void onFeedLoaded(FeedDetail feed) {
        WebViewActivity.start(this, feed.getLink().getUrl());
    }

    /**
     * More on a post: sharing (through the system sheet), then deleting one's own post or
     * reporting another's, as the other lists offer.
     */
    @Override
    public void onFeedDeleted(final FeedDetail feed) {
        // Whether the post is the user's own picks the option list and decides what any choice
        // after the first does.
        final boolean own = feed.getUser().isCurrentUser();
        DialogUtils.showOptionsDialog(this, getResources().getStringArray(own ? R.array.feed_item_own_options : R.array.feed_other_options),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Choice 0 shares in both lists, as an artist post.
                            getViewModel().shareInfo(feed.getFeedId(), ShareType.FEED_ARTIST, 0);
                        } else if (own) {
                            getViewModel().deleteFeed(feed.getFeedId());
                        } else {
                            Bundle bundle = new Bundle();
                            // The post id rides in the input screen's extras, which that screen
                            // copies into its result, so onActivityResult can read it back.
                            bundle.putString(FEED_ID_KEY, feed.getFeedId());
                            InputTextActivity.startWithBundle(FollowFeedActivity.this, REPORT_REQUEST, bundle);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before the text is read, so a cancelled input with no data is
        // skipped; an empty reason is not sent.
        if (requestCode == REPORT_REQUEST && resultCode == RESULT_OK && !InputTextActivity.getResultText(data).isEmpty()) {
            getViewModel().report(data.getStringExtra(FEED_ID_KEY), 1, InputTextActivity.getResultText(data));
        }
    }

    @Override
    public void onShareResult(ShareInfo shareInfo, int platform) {
        ShareHelper.share(this, shareInfo, platform);
    }

    @Override
    public void showUserProfile(User user) {
        ProfileCardActivity.start(this, user);
    }

    @Override
    public void onFeedOpened(FeedDetail feed) {
        // Posts in this list open the post screen as type 1.
        FeedActivity.start(this, feed.getFeedId(), 1);
    }

    @Override
    public void onImageOpened(FeedDetail feed, int index) {
        ZoomImageActivity.start(this, feed.getImages(), index);
    }

    @Override
    public void onProfileOpened(User user) {
        ProfileActivity.start(this, user.getUid());
    }

    @Override
    public void onCommentLeft(FeedDetail feed) {
        // Commenting happens on the post screen, so this just opens it.
        onFeedOpened(feed);
    }

    @Override
    public void onUserReply(User user) {
        ProfileCardActivity.start(this, user);
    }

    @Override
    public void onFinished() {
        finish();
    }
}
