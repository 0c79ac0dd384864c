package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's platform keys (the share and sign-in SDK is not served): it holds the app
 * id and secret given for each platform.
 */
public class PlatformConfig {

    static final Map<String, String[]> keys = new HashMap<>();

    public static void setSinaWeibo(String appKey, String appSecret) {
        keys.put("sina", new String[]{appKey, appSecret});
    }

    public static void setWeixin(String appId, String appSecret) {
        keys.put("weixin", new String[]{appId, appSecret});
    }
}
