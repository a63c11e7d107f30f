// Stand-in for the NGA ad SDK: serves no real ads; it answers init at once and a load later, on the main thread.
package cn.sirius.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;

import java.util.Map;

public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable t);
    }

    public void init(Activity activity, Map<String, Object> extras, InitCallback callback) {
        if (TextUtils.isEmpty((String) extras.get("appId"))) {
            callback.fail(new IllegalArgumentException("appId is empty"));
        } else {
            callback.success();
        }
    }

    public void loadAd(NGAVideoProperties properties) {
        NGAVideoListener listener = properties.getListener();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(properties.getPosId())) {
                listener.onErrorAd(1, "posId is empty");
            } else {
                listener.onRequestAd();
                listener.onReadyAd(new NGAVideoController(listener));
            }
        });
    }
}
