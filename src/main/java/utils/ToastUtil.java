/*
 * Shows each message as a short toast and an info log; init must store the context before show.
 */
package utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtil {
    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context;
    }

    public static void show(String tag, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        Log.i(tag, msg);
    }
}
