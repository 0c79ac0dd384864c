/*
 * Base for detail screens, typed by the listener T. It declares navigation for feeds, images and
 * profiles, and implements sharing and reporting. shareInfo asks for share data through Retrofit
 * and shows loading while the request runs. It then passes the result or the error to listener.
 * report hands listener to ReportHelper, so a subclass must assign listener before calling either
 * method.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.share2.ReportHelper;

import retrofit2.Call;

public abstract class DetailVM<T extends DetailVM.DetailVMListener> extends ActionBarVM {

    public interface DetailVMListener extends BaseVMListener {
        void onFeedOpened(FeedDetail feed);
        void onImageOpened(FeedDetail feed, int index);

        void onShareResult(ShareInfo share, int platform);
        void onProfileOpened(User user);
        void onCommentLeft(FeedDetail feed);
        void onUserReply(User user);
    }

    /**
     * Assigned by subclasses. It receives share results and errors, and is also passed to
     * ReportHelper.report.
     */
    protected T listener;

    public abstract void openDetail(FeedDetail feed);
    public abstract void openImage(FeedDetail feed, int position);
    public abstract void openProfile(User user);
    public abstract void leaveComment(FeedDetail feed);

    public void shareInfo(String flowId, @ShareType int shareType, int platform) {
        Call<ApiResponse<ShareInfo>> observable = CommonApi
                .getService()
                .getShareInfo(flowId, shareType, platform);

        // If getShareInfo returns no Call, nothing is sent and loading stays as it was.
        if (observable != null) {
            setLoading(true);
            observable.enqueue(new ApiCallback<ApiResponse<ShareInfo>>() {
                @Override
                public void onSuccess(ApiResponse<ShareInfo> response) {
                    // On both paths loading is cleared only after the listener has handled the
                    // result or the error.
                    listener.onShareResult(response.getResult(), platform);
                    setLoading(false);
                }

                @Override
                public void onFailure(int errcode, String message) {
                    listener.handleError(errcode, message);
                    setLoading(false);
                }
            });
        }
    }

    public void report(String targetId, @ReportType int type, String reason) {
        ReportHelper.report(targetId, type, reason, listener);
    }
}
