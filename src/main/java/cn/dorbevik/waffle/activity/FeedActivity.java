/*
 * Shows one post, picked by the id and type in the intent, with a header bound to the view model's
 * header part above the comment list. The view model calls back here to open dialogs and other
 * screens. Comments and replies both go through InputTextActivity under one request code and come
 * back to submitComment. A picked banner image is read into bytes for uploadBanner. The post type
 * minus one selects both the share type and the banner slot.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.ResultCodes;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.util.AnimationHelper;
import cn.dorbevik.waffle.util.DialogUtils;
import cn.dorbevik.waffle.util.FileUtil;
import cn.dorbevik.waffle.viewModel.FeedVM;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.io.IOException;

import org.robobinding.widget.view.ClickEvent;

/**
 * A post with its images, cakers and comments: comment, reply, like, cake, share, report, delete,
 * and the banner shown on the author's posts.
 */
public class FeedActivity extends TitleBarActivity<FeedVM> implements FeedVM.FeedView {

    /**
     * These are the intent extras that setFeedId reads in onCreate; a missing type falls back to
     * 1.
     */
    private static final String FEED_KEY = "feed.id";
    private static final String TYPE_KEY = "feed.type";
    private static final int COMMENT_REQUEST = 21;
    private static final int REPORT_REQUEST = 20;

    public static void start(Context context, String feedId, int feedType) {
        startWithFlags(context, feedId, feedType, 0);
    }

    public static void startWithFlags(Context context, String feedId, int feedType, int flags) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(FEED_KEY, feedId);
        intent.putExtra(TYPE_KEY, feedType);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected FeedVM createViewModel() {
        return new FeedVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView commentList = (ListView) findViewById(R.id.commentList);
        // The header is bound to the header view model rather than the page view model, and it
        // scrolls with the comments.
        commentList.addHeaderView(getBinder().inflateAndBindWithoutAttachingToRoot(R.layout.header_feed,
                getViewModel().getHeaderVM(), commentList));
        getViewModel().setFeedId(getIntent().getStringExtra(FEED_KEY), getIntent().getIntExtra(TYPE_KEY, 1));
    }

    @Override
    public void onFeedLoaded(FeedDetail feed) {
    }

    @Override
    public void animateLike(FeedDetail feed, ClickEvent likeView) {
        // The gift animation plays inside the tapped view's own gift layout.
        AnimationHelper.playGiftAnimation(this, (RelativeLayout) likeView.getView().findViewById(R.id.giftLayout));
    }

    @Override
    public void shareFeed(final FeedDetail feed) {
        DialogUtils.showOptionsDialog(this, getResources().getStringArray(R.array.share_options), new DialogInterface.OnClickListener() {
            // Choice 0 becomes platform 1, and choice 3 becomes (3+1)%4 = 0; a post of type 1
            // shares as type 0.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // share_options lists WeChat (1), Moments (2), Weibo (3), then the system sheet (0)
                getViewModel().shareInfo(feed.getFeedId(), getViewModel().getFeedType() - 1, (which + 1) % 4);
            }
        });
    }

    @Override
    public void onShareResult(ShareInfo shareInfo, int platform) {
        ShareHelper.share(this, shareInfo, platform);
    }

    @Override
    public void onCommentLeft(FeedDetail feed) {
        InputTextActivity.startWithBundle(this, COMMENT_REQUEST, InputTextActivity.prefill("", R.string.hint_comment));
    }

    @Override
    public void replyToFeed(FeedDetail feed, User user) {
        // A reply prefills a mention, so a nickname such as "cat" gives "@cat ", and the text
        // comes back as an ordinary comment. If nothing is typed, trimming leaves "@cat", which is
        // still submitted.
        InputTextActivity.startWithBundle(this, COMMENT_REQUEST,
                InputTextActivity.prefill("@" + user.getNickname() + " ", R.string.hint_comment));
    }

    @Override
    public void openCommentMenu(final Comment comment, final boolean canDelete) {
        DialogUtils.showOptionsDialog(this, getResources().getStringArray(canDelete ? R.array.comment_own_options
                : R.array.comment_other_options), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 replies in both option lists; any other index calls deleteComment.
                if (which == 0) {
                    getViewModel().reply(comment.getUser());
                } else {
                    getViewModel().deleteComment(comment);
                }
            }
        });
    }

    @Override
    public void resetBanner() {
        openImagePicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled input or picker is ignored before its data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == COMMENT_REQUEST) {
            String text = InputTextActivity.getResultText(data);
            // Text arrives trimmed, so whitespace alone counts as empty and shows a toast instead
            // of being sent.
            if (text.isEmpty()) {
                showToastRes(R.string.comment_empty);
            } else {
                getViewModel().submitComment(text);
            }
        } else if (requestCode == ResultCodes.PickImageRequest) {
            // Only the first picked image is used.
            Uri uri = PicturePickerUtils.obtainResult(data).get(0);
            try {
                // the banner shown on the front (artist posts) or the back (fan posts) of the author's posts
                getViewModel().uploadBanner(getViewModel().getFeedType() - 1,
                        FileUtil.readStream(getContentResolver().openInputStream(uri)));
            } catch (IOException e) {
                // Opening or reading the stream can fail, for example when the picked file is
                // gone; the user then sees a generic error and nothing is uploaded.
                showToastRes(R.string.system_error);
            }
        }
    }

    @Override
    public void openFeedLink(FeedDetail feed) {
        WebViewActivity.start(this, feed.getLink().getUrl());
    }

    @Override
    public void openCakeList(int feedType, FeedDetail feed) {
        CakeListActivity.startForFeed(this, feedType, feed.getFeedId());
    }

    @Override
    public void onFeedOpened(FeedDetail feed) {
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
    public void onMentionOpened(String nickname) {
        // A mention carries only a nickname, so the profile is opened without a uid.
        ProfileActivity.start(this, null, nickname);
    }

    /** A user who is not an artist has a profile card instead of a page. */
    @Override
    public void onUserReply(User user) {
        ProfileCardActivity.start(this, user);
    }

    @Override
    public void onFinished() {
        finish();
    }
}
