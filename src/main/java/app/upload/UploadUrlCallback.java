/*
 * Receives the upload-URL response. When the response has a non-empty URL, it PUTs
 * activity.uploadFile there and leaves the result to ImageUploadCallback. A thrown exception
 * during that setup is recorded with Crashlytics and ends the flow as a failure. A failed request,
 * a null response, or a null or empty URL finishes the view, passes "FAIL" with the bridge plugin
 * to a1_2.l, and writes a Logan debug entry.
 */
package app.upload;

import app.hybrid.bridge.PluginRegistry;
import app.log.LoganLogger;
import app.observer2.ResultObserver;
import app.upload2.UploadUrlResponse;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.b0_2;
import com.landaza.hybrid.activity.AsterWebviewActivity;

import crashlytics.support.CrashlyticsHelper;
import crashreport.CrashlyticsComponent;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class UploadUrlCallback extends ResultObserver<UploadUrlResponse> {

    public final AsterWebviewActivity activity;

    public UploadUrlCallback(AsterWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable e) {
        AsterWebviewActivity activity = this.activity;
        activity.finishView();
        PluginRegistry registry = PluginRegistry.INSTANCE;
        a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
        LoganLogger.logDebug(UploadUrlCallback.class.getSimpleName(), "getUploadUrl  error +" + e);
    }

    @Override
    public final void onResult(UploadUrlResponse response) {
        AsterWebviewActivity activity = this.activity;
        OkHttpClient httpClient = null;
        Request request = null;
        String str = null;
        // str is assigned inside the condition, so a null response leaves it null and an empty URL
        // leaves it "". Either case skips to the failure block below.
        if (response != null && (str = response.getUrl()) != null && str.length() != 0) {
            File image = activity.uploadFile;
            try {
                MediaType mediaType = null;
                // MediaType.get throws IllegalArgumentException on a malformed type. The catch
                // leaves mediaType null, and OkHttp then sends the body with no content type.
                try {
                    mediaType = MediaType.get("image/jpeg; charset=utf-8");
                } catch (IllegalArgumentException ignored) {
                }
                RequestBody requestBody = RequestBody.create(mediaType, image);
                String putImageUrl = response.getUrl();
                if (putImageUrl != null) {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(putImageUrl);
                    requestBuilder.method("PUT", requestBody);
                    request = requestBuilder.build();
                }
                // A new client is built for each upload, with 60-second connect, read and write
                // timeouts.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.writeTimeout(60L, TimeUnit.SECONDS);
                httpClient = builder.build();
                if (request != null) {
                    // enqueue returns at once, and the outcome arrives later in
                    // ImageUploadCallback on an OkHttp thread.
                    httpClient.newCall(request).enqueue(new ImageUploadCallback(activity, response));
                }
            } catch (Exception e) {
                CrashlyticsComponent.getInstance().controller.log("putImageFile unknow exception");
                CrashlyticsHelper.INSTANCE.recordException(e);
                b0_2 controller = CrashlyticsComponent.getInstance().controller.reportController;
                controller.p.trySetResult(Boolean.TRUE);
                Task task = controller.q.getTask();
                activity.finishView();
                a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
            }
            return;
        }
        // Reached when the response is null or its URL is null or empty.
        activity.finishView();
        PluginRegistry registry = PluginRegistry.INSTANCE;
        a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
        String simpleName = UploadUrlCallback.class.getSimpleName();
        // url is re-read from the response when there is one, so the log shows "null" for both the
        // response and the URL when the response itself was null.
        String url = str;
        if (response != null) {
            url = response.getUrl();
        }
        LoganLogger.logDebug(simpleName, "getUploadUrl success from +result-->" + response + "}" + "---> result url--->" + url);
    }
}
