/*
 * Stand-in for the app's native key library libKeyManager (its real keys are not part of this
 * project): each getter of cn.dorbevik.waffle.api.KeyManager returns a placeholder, in the style of
 * the placeholder ids in KeyManager.java. The stub server signs with the same key placeholder.
 */
#include <jni.h>

#define PLACEHOLDER(name, value) \
    JNIEXPORT jstring JNICALL Java_cn_dorbevik_waffle_api_KeyManager_##name(JNIEnv *env, jclass cls) \
    { return (*env)->NewStringUTF(env, value); }

PLACEHOLDER(getTwitterSecret, "YOUR_TWITTER_SECRET")
PLACEHOLDER(getWechatSecret, "YOUR_WECHAT_SECRET")
PLACEHOLDER(getWeiboSecret, "YOUR_WEIBO_SECRET")
PLACEHOLDER(getKey, "YOUR_SIGN_KEY")
PLACEHOLDER(getPasswordKey, "YOUR_PASSWORD_KEY")
