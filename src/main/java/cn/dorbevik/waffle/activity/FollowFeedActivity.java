package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.share2.ShareHelper;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.view2.FeedView;
import cn.dorbevik.waffle.viewModel.FollowFeedVM;

import org.robobinding.widget.view.ClickEvent;

/**
 * The posts of the artists I follow, newest first, loading more at the end of the list.
 */
public class FollowFeedActivity extends TitleBarActivity<FollowFeedVM> implements FeedView,
        EndlessScrollListener.OnLoadMoreListener {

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
    public void setRefreshing2(boolean hasMore) {
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoading(false);
            loadMoreHelper.setEnabled(hasMore);
        }
    }

    @Override
    public void setLoading2(boolean loading) {
        getViewModel().setLoading(loading);
    }

    @Override
    public void showFeedDetail(FeedDetail feed, ClickEvent event) {
        AnimationHelper.playGiftAnimation(this, (RelativeLayout) event.getView().findViewById(R.id.giftLayout));
    }

    @Override
    public void onFeedLoaded(FeedDetail feed) {
        WebViewActivity.start22(this, feed.getLink().getUrl());
    }

    /** The posts of others offer sharing; the share goes through the system sheet. */
    @Override
    public void onFeedDeleted(FeedDetail feed) {
        getViewModel().shareInfo(feed.getFeedId(), 0, 0);
    }

    @Override
    public void onShareResult(ShareInfo shareInfo, int platform) {
        ShareHelper.share2(this, shareInfo, platform);
    }

    @Override
    public void showUserProfile(User user) {
        ProfileCardActivity.start(this, user);
    }

    @Override
    public void onFeedOpened(FeedDetail feed) {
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
