/*
 * Starts a purchase and reacts to its outcome. purchaseCake asks CakeApi for payment info and
 * passes the returned parameters to the listener method for the channel named in the response.
 * Payment results come back as IntHolder events from the default EventBus. The constructor
 * registers with the bus and destroy unregisters, so destroy has to be called to stop delivery to
 * this instance.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.CakeApi;
import cn.dorbevik.waffle.model.IntHolder;
import cn.dorbevik.waffle.model2.ApiCallback;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.PaymentInfo;

import org.greenrobot.eventbus.Subscribe;

@org.robobinding.annotation.PresentationModel
public class WebViewVM extends ActionBarVM {

    private WebViewActions actions;

    public WebViewVM(WebViewActions actions) {
        this.actions = actions;
        setTitle(getStringRes(R.string.title_webview));
        setLeftActionResId(R.drawable.ic_back);

        // From construction on, any IntHolder posted to the default bus reaches onWePayEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    public void destroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * left button
     */
    @Override
    public void leftAction() {
        actions.onFinished();
    }

    public void purchaseCake(String type, int cakeId) {
        // Loading is switched on before the request is sent; onFailure switches it off again.
        setLoading(true);

        CakeApi.getService().purchaseCake(type, cakeId)
                .enqueue(new ApiCallback<ApiResponse<PaymentInfo>>() {

                    @Override
                    public void onSuccess(ApiResponse<PaymentInfo> response) {
                        // Dispatches on the channel string; a channel other than "alipay" or
                        // "weixin" matches no case, and no listener method is called.
                        switch (response.getResult().getChannel()) {
                            case "alipay":
                                actions.openAlipay(response.getResult().getAlipay().getParam());
                                break;
                            case "weixin":
                                actions.openWeixin(response.getResult().getWeixin());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        actions.handleError(code, message);
                        // Qualified with WebViewVM.this so the call targets the outer view model
                        // from inside the anonymous callback.
                        WebViewVM.this.setLoading(false);
                    }

                });
    }

    @Subscribe
    public void onWePayEvent(IntHolder errCode) {
        // A value of 0 leads to onPaySuccess; any other value only clears loading.
        if (errCode.getValue() == 0)
            actions.onPaySuccess();
        else
            setLoading(false);
    }

    public interface WebViewActions extends BaseVMListener {

        void openAlipay(String payInfo);

        void openWeixin(PaymentInfo.WeixinPayParams paymentRequest);

        void onPaySuccess();

    }
}
