package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Xiaomi's push SDK client (not served by any registry): it keeps the registration,
 * the topics and the alias of this device in memory, as the push service would hold them.
 */
public class MiPushClient {

    private static String appId;
    private static String alias;
    private static final Set<String> topics = new LinkedHashSet<>();

    /**
     * Only appId is kept and no register result reaches PushMessageReceiver, unlike Xiaomi's SDK.
     */
    public static synchronized void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
    }

    public static synchronized void subscribe(Context context, String topic, String category) {
        topics.add(topic);
    }

    public static synchronized void unsubscribe(Context context, String topic, String category) {
        topics.remove(topic);
    }

    public static synchronized List<String> getAllTopic(Context context) {
        return new ArrayList<>(topics);
    }

    public static synchronized void setAlias(Context context, String alias, String category) {
        MiPushClient.alias = alias;
    }

    public static synchronized void unsetAlias(Context context, String alias, String category) {
        if (alias != null && alias.equals(MiPushClient.alias)) {
            MiPushClient.alias = null;
        }
    }
}
