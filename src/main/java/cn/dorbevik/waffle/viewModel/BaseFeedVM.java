/*
 * Abstract model for feed screens. On top of the action-bar state it declares the feed actions
 * subclasses must implement: opening a detail, opening an image by index, leaving a comment, and
 * more. FeedVMListener mirrors the same four actions as callbacks.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;

public abstract class BaseFeedVM extends ActionBarVM {

    public interface FeedVMListener extends BaseVMListener {

        void openDetail(FeedDetail feed);
        void openImage(FeedDetail feed, int index);

        void leaveComment(FeedDetail feed);
        void more(FeedDetail feed);
    }

    public abstract void openDetail(FeedDetail feed);
    public abstract void openImage(FeedDetail feed, int index);

    public abstract void leaveComment(FeedDetail feed);
    public abstract void more(FeedDetail feed);

}
