package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Xiaomi push's message (the SDK is not served): what the push service hands the
 * app's receiver. The push service stand-in fills it.
 */
public class MiPushMessage implements Serializable {

    private String messageId;
    private String alias;
    private String description;
    private String topic;
    private final HashMap<String, String> extra = new HashMap<>();

    public MiPushMessage(String messageId, String alias, String description, String topic) {
        this.messageId = messageId;
        this.alias = alias;
        this.description = description;
        this.topic = topic;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public String getTopic() {
        return topic;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
