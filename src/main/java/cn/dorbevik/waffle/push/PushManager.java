package cn.dorbevik.waffle.push;

import cn.dorbevik.waffle.WaffleApplication;

import com.xiaomi.mipush.sdk.d_2;

import java.util.List;

/**
 * Push Manager
 */
public class PushManager {

    public static void subscribe(String topic) {
        d_2.d(WaffleApplication.getInstance(), topic, null);
    }

    private static void unsubscribe(String topic) {
        d_2.e(WaffleApplication.getInstance(), topic, null);
    }

    /**
     * Calls unsubscribe once for each topic in the returned list.
     */
    public static void unsubscribeAll() {
        List<String> topics = d_2.d(WaffleApplication.getInstance());

        for (String topic : topics) {
            unsubscribe(topic);
        }
    }
}
