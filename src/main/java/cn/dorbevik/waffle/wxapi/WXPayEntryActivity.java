package cn.dorbevik.waffle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.model.IntHolder;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns a payment's result here; it is posted as an IntHolder of the error code (0 is
 * paid) for the web page that asked for the payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each instance makes its own API object with the app's WeChat id, and it must exist
        // before any intent is handled.
        api = WXAPIFactory.createWXAPI(this, KeyManager.wechatAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest result and not the one that first started
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response is posted, success or not, and the activity closes right away because it
        // has no layout of its own.
        EventBus.getDefault().post(new IntHolder(resp.errCode));
        finish();
    }
}
