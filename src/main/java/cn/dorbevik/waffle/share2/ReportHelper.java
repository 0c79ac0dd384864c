package cn.dorbevik.waffle.share2;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.annotation.ReportType;
import cn.dorbevik.waffle.api.CommonApi;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.request.ReportRequest;
import cn.dorbevik.waffle.viewModel.BaseVM;

/**
 * Sends a report and gives the user feedback through the listener.
 */
public class ReportHelper {
    public static void report(String id, @ReportType int type, String content, BaseVM.BaseVMListener listener) {
        ReportRequest request = new ReportRequest(id, type, content);
        // The listener is captured by the callback, so it must still be usable when the reply
        // arrives; success shows a toast and any failure goes to handleError.
        CommonApi.getService().report(request).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                listener.showLongToastRes(R.string.report_success);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                listener.handleError(errCode, errMsg);
            }
        });
    }
}
