/*
 * Runs an Alipay payment off the calling thread and reports the outcome through a callback. pay
 * starts a new thread that calls the SDK's blocking payV2 with the order string, then posts the
 * result map to a Handler. The handler is bound to the thread that built this object. It wraps the
 * map in PayResult and calls onPaySuccess for status 9000, or onPayResult with the status and memo
 * for any other status.
 */
package cn.dorbevik.waffle.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付管理类
 */
public class PayManager {
    private Activity activity;
    private PayCallback callback;
    /**
     * Message code for a finished payment; the handler acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    public PayManager(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getMemo();
                    int resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus == 9000) {
                        callback.onPaySuccess();
                    } else {
                        callback.onPayResult(resultStatus, payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask myPayTask = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on a separate
                // thread rather than the caller's.
                Map<String, String> result = myPayTask.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through the handler moves the result back to the thread that created
                // this PayManager, so the callbacks run there.
                handler.sendMessage(msg);
            }
        };

        // 在后台线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public interface PayCallback {
        void onPayResult(int resultStatus, String resultMsg);

        void onPaySuccess();
    }
}
