package com.cl.hongmao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    // The TT ad SDK's app id for this app: a placeholder.
    public static final String appId = "5000000";

    public static void init(Context context) {
        TTAdSdk.init(context, appId);
    }
}
