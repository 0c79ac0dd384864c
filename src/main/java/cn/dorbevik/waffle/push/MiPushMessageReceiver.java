/*
 * Turns the push SDK's callbacks into app actions. Pass-through messages and displayed
 * notifications become an ActionInfo, built from the extra keys action_type and action_content and
 * posted on the default EventBus. A tapped notification instead starts an activity chosen by
 * action_type. Command and registration results store the registration id, alias, topic and
 * accept-time window in instance fields, but only when the result code is zero. Every callback
 * overwrites these shared fields, so they hold the latest values this receiver instance has seen.
 */
package cn.dorbevik.waffle.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.dorbevik.waffle.activity.FansListActivity;
import cn.dorbevik.waffle.activity.FeedActivity;
import cn.dorbevik.waffle.activity.MessageActivity;
import cn.dorbevik.waffle.activity.SplashActivity;
import cn.dorbevik.waffle.item.FeedRef;
import cn.dorbevik.waffle.model.ActionInfo;
import cn.dorbevik.waffle.util.JsonUtil;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Mi Push Message Receiver
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
    /**
     * Registration id from the first argument of a successful register command, reported through
     * either onCommandResult or onReceivePassThroughMessage's sibling onReceiveRegisterResult.
     */
    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    /**
     * Start and end of the accept-time window, from the first and second arguments of a successful
     * accept-time command; mEndTime stays null when only one argument comes back.
     */
    private String mStartTime;
    private String mEndTime;
    private long commandTimestamp = -1;
    /**
     * Id of the last message handled by any of the three message callbacks.
     */
    private String messageId;
    private String payload;
    private String description;


    /**
     * Records the message id and at most one of topic, alias or description, then posts the
     * message's action to EventBus without starting any screen.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        messageId = message.getMessageId();
        // The checks are exclusive: a message with a topic never stores its alias or description,
        // and description is stored only when both topic and alias are empty.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getDescription())) {
            description = message.getDescription();
        }

        // Map.get returns null for an absent key, so a message without these extras posts an
        // ActionInfo with null type and content.
        ActionInfo action = new ActionInfo();
        action.setActionType(message.getExtra().get("action_type"));
        action.setActionContent(message.getExtra().get("action_content"));

        EventBus.getDefault().post(action);
    }

    /**
     * Runs when the user taps a notification: it records the same fields as the other message
     * callbacks, then opens a screen. Every start uses CLEAR_TOP and NEW_TASK; NEW_TASK is needed
     * to start an activity from a non-activity context such as a receiver's.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        messageId = message.getMessageId();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getDescription())) {
            description = message.getDescription();
        }

        // A missing action_type comes back null. It is mapped to an empty string below because
        // switching on a null String throws NullPointerException, so the default branch handles it
        // instead.
        String actionType = message.getExtra().get("action_type");
        // Picks the screen to open from action_type; without one, the splash opens.
        switch (actionType == null ? "" : actionType) {
            case "comment":
                MessageActivity.startWithFlags(context, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case "feed":
                if (message.getExtra().containsKey("action_content")) {
                    // JsonUtil parses the action_content JSON into a FeedRef, whose id and type
                    // tell FeedActivity which feed to show.
                    FeedRef ref= JsonUtil.fromJson(message.getExtra().get("action_content"), FeedRef.class);
                    FeedActivity.startWithFlags(context, ref.getFeedId(), ref.getFeedType(),
                            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                // without content, falls through to the fans list
            case "follow":
                FansListActivity.startWithFlags(context, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            // Any other action_type, including the empty string from a missing key, starts
            // SplashActivity with the same two flags.
            default:
                Intent splash = new Intent(context, SplashActivity.class);
                splash.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(splash);
                break;

        }
    }

    /**
     * Runs when a notification is displayed and behaves exactly like onReceivePassThroughMessage,
     * so an ActionInfo is posted both for silent messages and for shown ones.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        messageId = message.getMessageId();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getDescription())) {
            description = message.getDescription();
        }

        ActionInfo action = new ActionInfo();
        action.setActionType(message.getExtra().get("action_type"));
        action.setActionContent(message.getExtra().get("action_content"));

        EventBus.getDefault().post(action);
    }

    /**
     * Records the outcome of SDK commands. Only result code zero updates state, so a failed
     * command leaves the previous value in place. cmdArg1 and cmdArg2 fall back to null when the
     * list is null or too short; for example, a one-element list gives cmdArg2 null.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage commandMessage) {
        String command = commandMessage.getCommand();
        List<String> arguments = commandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Commands are matched by exact string, and a command name that matches no branch changes
        // nothing.
        if ("register".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    /**
     * Registration is also reported here; on success it stores the same first argument as mRegId,
     * just as the register branch of onCommandResult does.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage commandMessage) {
        String command = commandMessage.getCommand();
        List<String> arguments = commandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (commandMessage.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        }
    }
}
