/*
 * Lists the user's fan posts and turns the view model's navigation requests into screens. When the
 * endless-scroll helper on the feed list calls onLoadMore, the view model fetches more and reports
 * back through setHasMore, which ends the loading state and switches further loading on or off.
 * Taps on a post's author, image, link, comment or menu arrive as Navigator callbacks that start
 * the matching screen; a like plays the gift animation in the tapped row.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.viewModel.MyFansFeedVM;

import org.robobinding.widget.view.ClickEvent;

/**
 * The fan posts I wrote on artists' pages.
 */
public class MyFansFeedActivity extends TitleBarActivity<MyFansFeedVM> implements MyFansFeedVM.Navigator,
        EndlessScrollListener.OnLoadMoreListener {

    /**
     * Watches the feed list for the end of the list; null until onCreate runs.
     */
    private EndlessScrollListener loadMoreHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFansFeedActivity.class));
    }

    @Override
    protected MyFansFeedVM createViewModel() {
        return new MyFansFeedVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_fans_feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMoreHelper = new EndlessScrollListener((ListView) findViewById(R.id.feedList), this);
    }

    @Override
    public void onLoadMore() {
        getViewModel().getMyFeed();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Does nothing until onCreate has built the helper.
        if (loadMoreHelper != null) {
            // Clears the in-progress flag, then uses hasMore to decide whether the helper may ask
            // for more.
            loadMoreHelper.setLoading(false);
            loadMoreHelper.setEnabled(hasMore);
        }
    }

    @Override
    public void showFeedLiked(FeedDetail feed, ClickEvent event) {
        // The animation goes into the giftLayout inside the clicked view, so the row layout must
        // contain that id.
        AnimationHelper.playGiftAnimation(this, (RelativeLayout) event.getView().findViewById(R.id.giftLayout));
    }

    /**
     * showProfile opens the full profile by uid, while showOtherProfile opens the profile card
     * with the whole User.
     */
    @Override
    public void showProfile(User user) {
        ProfileActivity.start(this, user.getUid());
    }

    @Override
    public void showOtherProfile(User user) {
        ProfileCardActivity.start(this, user);
    }

    @Override
    public void showImage(FeedDetail feed, int index) {
        ZoomImageActivity.start(this, feed.getImages(), index);
    }

    @Override
    public void showLink(FeedDetail feed) {
        WebViewActivity.start(this, feed.getLink().getUrl());
    }

    @Override
    public void showMoreMenu(FeedDetail feed) {
        FeedActivity.start(this, feed.getFeedId(), 2);
    }

    @Override
    public void showCommentEditor(FeedDetail feed) {
        FeedActivity.start(this, feed.getFeedId(), 2);
    }

    @Override
    public void onFinished() {
        finish();
    }
}
