package com.valdenor.aliads;

public class AdConfig {
    // The NGA ad SDK's ids for this app: placeholders.
    public static String appId = "1000000";
    public static String videoPosId = "2000000";

    public static String toStringFormat() {
        return "appId=" + appId + ", videoPosId=" + videoPosId;
    }
}
