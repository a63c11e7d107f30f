// Stand-in for the NGA ad SDK: what a video request asks for.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties {
    private final String posId;
    private NGAVideoListener listener;

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        this.posId = posId;
    }

    public void setListener(NGAVideoListener listener) {
        this.listener = listener;
    }

    public String getPosId() {
        return posId;
    }

    public NGAVideoListener getListener() {
        return listener;
    }
}
