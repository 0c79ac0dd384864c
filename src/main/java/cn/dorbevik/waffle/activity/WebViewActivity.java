package cn.dorbevik.waffle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.AppConfig;
import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.model2.PaymentInfo;
import cn.dorbevik.waffle.pay.PayManager;
import cn.dorbevik.waffle.util.ValidationUtils;
import cn.dorbevik.waffle.view2.AuthView;
import cn.dorbevik.waffle.viewModel.WebViewVM;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Silences the lint warning for the setJavaScriptEnabled(true) call in onCreate.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends TitleBarActivity<WebViewVM> implements PayManager.PayCallback, AuthView, WebViewVM.WebViewActions {

    public static final String URL_KEY = "url";

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected WebViewVM createViewModel() {
        // buildViewModel is a protected method, so a subclass can return another WebViewVM; it
        // runs during BaseActivity.onCreate.
        return buildViewModel();
    }

    /**
     * onCreate reads the url extra; if the extra is missing, an empty string is loaded.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come after super.onCreate, because the WebView is in the content layout
        // that TitleBarActivity adds there.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString(URL_KEY, "");

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // Pages are always fetched from the network and never served from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The client gets this activity as its AuthView, so page events arrive at onLoginStarted,
        // onLoginCancelled, onMessageShown, onLoginFailed and onAuthResult below.
        mWebView.setWebViewClient(new WebPageClient(this));

        // Session headers are only sent to the app's own domain
        Map<String, String> header = new HashMap<>();
        if (ValidationUtils.matches(ApiUrls.domainPattern, url)) {
            header.put("X-Token", Session.token);
            header.put("X-Language", Session.language);
            header.put("X-Client-Version", Session.clientVersion);
            header.put("X-Channel", AppConfig.CHANNEL);
        }

        // For a URL outside the domain the map stays empty, and the page loads with no extra
        // headers.
        mWebView.loadUrl(url, header);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewModel().destroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history and closes the activity only when no
        // earlier page is left.
        onFinished();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_webview;
    }

    protected WebViewVM buildViewModel() {
        return new WebViewVM(this);
    }

    @Override
    public void openAlipay(String urlPayParams) {
        // A new PayManager is made on each call, with this activity as both context and callback.
        PayManager payManager = new PayManager(this, this);
        payManager.pay(urlPayParams);
    }

    @Override
    public void openWeixin(PaymentInfo.WeixinPayParams payParams) {
        // The API object is created with the app id held by KeyManager.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, KeyManager.wechatAppId);

        //检查是否安装微信
        if (wxapi.isWXAppInstalled()) {

            // Every field of the request is copied from the server-supplied parameters, and
            // checkArgs checks them before sendReq; if the check fails, loading is turned off.
            PayReq req = new PayReq();
            req.appId = payParams.getAppid();
            req.partnerId = payParams.getPartnerid();
            req.prepayId = payParams.getPrepayid();
            req.packageValue = payParams.getPackageName();
            req.nonceStr = payParams.getNoncestr();
            req.timeStamp = payParams.getTimestamp();
            req.sign = payParams.getSign();

            //检查参数
            if (req.checkArgs()) wxapi.sendReq(req);
            else getViewModel().setLoading(false);

        } else {
            // The request is never sent when the app is missing, so loading is turned off here.
            showToastRes(R.string.payment_wechat_missing);
            getViewModel().setLoading(false);
        }
    }

    @Override
    public void onPaySuccess() {
        // After a successful payment the activity reopens itself on ApiUrls.cakeIndexUrl and
        // finishes, so Back doesn't return to the payment page.
        showLongToastRes(R.string.payment_success);

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_KEY, ApiUrls.cakeIndexUrl);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onFinished() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onPayResult(int resultCode, String result) {
        // Every pay result, whatever its resultCode, only ends the loading state.
        getViewModel().setLoading(false);
    }

    @Override
    public void onLoginStarted() {
        // WebPageClient calls this when a page starts loading, and it shows the loading state.
        getViewModel().setLoading(true);
    }

    @Override
    public void onLoginCancelled() {
        // WebPageClient calls this when a page finishes loading, and it hides the loading state.
        getViewModel().setLoading(false);
    }

    @Override
    public void onLoginFailed() {

    }

    @Override
    public void onMessageShown(String message) {
        // Receives the page title from onPageFinished and sets it as the view model's title.
        getViewModel().setTitle(message);
    }

    @Override
    public void onAuthResult(String payType, int productId) {
        getViewModel().purchaseCake(payType, productId);
    }

    /**
     * Passes WebView page events to an AuthView and decides how each link is handled.
     */
    public class WebPageClient extends WebViewClient {

        private AuthView listener;

        public WebPageClient(AuthView listener) {
            this.listener = listener;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            listener.onLoginStarted();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            listener.onLoginCancelled();
            listener.onMessageShown(view.getTitle());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            listener.onLoginFailed();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            switch (scheme) {

                case "tel":
                case "mailto":
                    // Returning true stops the WebView from loading tel and mailto links, and
                    // nothing else opens them.
                    return true;

                case "fanscake":
                    String pageUrl = view.getUrl();
                    // Purchase links are acted on only while the current page is on the app's
                    // domain; on other pages they are ignored, but they are still not loaded.
                    if (pageUrl != null && ValidationUtils.matches(ApiUrls.domainPattern, pageUrl)) {
                        switch (uri.getHost()) {
                            case "purchase":
                                int productId = Integer.valueOf(uri.getQueryParameter("productId"));
                                String payMethod = uri.getQueryParameter("payType");
                                listener.onAuthResult(payMethod, productId);
                                break;
                        }
                    }
                    // Any other fanscake host is ignored, and the link is still not loaded.
                    return true;

                default:
                    // Other links are loaded here instead of by the WebView, so domain headers go
                    // with every navigation; returning true stops a second default load.
                    Map<String, String> header = new HashMap<>();
                    if (ValidationUtils.matches(ApiUrls.domainPattern, url)) {
                        header.put("X-Token", Session.token);
                        header.put("X-Language", Session.language);
                        header.put("X-Client-Version", Session.clientVersion);
                        header.put("X-Channel", AppConfig.CHANNEL);
                    }

                    view.loadUrl(url, header);
                    return true;
            }
        }


    }

}
