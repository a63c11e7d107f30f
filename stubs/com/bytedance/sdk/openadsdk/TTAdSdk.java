// Stand-in for the TT ad SDK: serves no ads; it logs that it was set up, with the app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static void init(Context context, String appId) {
        Log.i("TTAdSdk", "set up for app id " + appId);
    }
}
