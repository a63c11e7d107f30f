/*
 * Exchanges an access token and app id for a service token by posting them as a form-style body to
 * a passport OAuth endpoint and returning the response body as text. The constructor only stores
 * its inputs, and requestServiceToken builds the body, sends it through HttpUtils.a, and turns a
 * null response, an exception or an empty body into "".
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.io.HttpUtils;
import cn.com.wali.basetool.io.QHttpRequest;
import cn.com.wali.basetool.io.QHttpResponse;

import java.util.HashMap;
import java.util.Map;

public class MessageRequest_getServiceToken {
    private Context context;
    private String accessToken;
    private String appId;
    public MessageRequest_getServiceToken(Context context, long appId, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
        // The app id is kept as its decimal text, e.g. 123 becomes "123".
        this.appId = String.valueOf(appId);
    }

    public final String requestServiceToken() {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", this.accessToken);
        params.put("appId", this.appId);
        params.put("visitScope", "1");
        params.put("sdkVersion", "SDK_MI_1.3.9");
        params.put("channel", com.xiaomi.gamecenter.sdk.utils.a.b(context));

        // Pairs join as key=value, split by &, in HashMap iteration order, so field order is not
        // fixed; values are not URL-encoded.
        StringBuilder postBody = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            postBody.append(entry.getKey() + '=' + entry.getValue() + '&');
        }
        // Drops the trailing '&'; the map always holds five entries, so the builder is never empty
        // here.
        postBody.deleteCharAt(postBody.length() - 1);
        QHttpRequest request = QHttpRequest.a(
                "https://mis.migc.xiaomi.com/api/passport/login/oauth",
                QHttpRequest.RequestMethod.POST,
                postBody.toString().getBytes(), null, false);
        QHttpResponse response;
        try {
            // Any exception from the send is swallowed, so callers only ever see "" on failure.
            response = HttpUtils.a(context, request);
            if (response == null) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        byte[] result = response.a();
        String body = new String(result);
        // An empty string means either failure or an empty reply; callers cannot tell which.
        return TextUtils.isEmpty(body)?"":body;
    }
}
