/*
 * Static wrappers around MiPushClient, each passing the application context from
 * WaffleApplication.getInstance(). Topics are subscribed one at a time but dropped all together,
 * and the alias ties pushes to the signed-in user.
 */
package cn.dorbevik.waffle.push;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.Session;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * Push Manager
 */
public class PushManager {

    public static void subscribe(String topic) {
        MiPushClient.subscribe(WaffleApplication.getInstance(), topic, null);
    }

    private static void unsubscribe(String topic) {
        MiPushClient.unsubscribe(WaffleApplication.getInstance(), topic, null);
    }

    /**
     * Reads the SDK's current topic list and unsubscribes each topic in turn; because unsubscribe
     * is private, outside this class topics are removed only through this method.
     */
    public static void unsubscribeAll() {
        List<String> topics = MiPushClient.getAllTopic(WaffleApplication.getInstance());

        for (String topic : topics) {
            unsubscribe(topic);
        }
    }

    /**
     * Pushes addressed to this user reach this device through its alias, the user id.
     */
    public static void bindUser(String userId) {
        MiPushClient.setAlias(WaffleApplication.getInstance(), userId, null);
    }

    /**
     * The alias removed is whatever Session.userId holds at call time, so this should run before
     * that id changes.
     */
    public static void unbindUser() {
        MiPushClient.unsetAlias(WaffleApplication.getInstance(), Session.userId, null);
    }
}
