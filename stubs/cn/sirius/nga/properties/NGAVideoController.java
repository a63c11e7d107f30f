// Stand-in for the NGA ad SDK: a ready video, shown at once to its end; once destroyed it shows nothing.
package cn.sirius.nga.properties;

public class NGAVideoController implements NGAdController {
    private NGAVideoListener listener;

    public NGAVideoController(NGAVideoListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        if (listener != null) {
            listener.onShowAd();
            listener.onCompletedAd();
        }
    }

    public void destroyAd() {
        listener = null;
    }
}
