package app.upload;

import app.hybrid.bridge.PluginRegistry;
import app.log.LoganLogger;
import app.observer2.ResultObserver;
import app.upload2.UploadUrlResponse;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.tasks.e0_2;
import com.google.firebase.crashlytics.internal.common.b0_2;
import com.landaza.hybrid.activity.BardActivity;

import crashlytics.support.CrashlyticsHelper;
import crashreport.CrashlyticsComponent;

import httpclient.HttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

import okhttp3.j_2;
import okhttp3.l_2;
import okhttp3.m_2;

/**
 * Handles the upload-URL response. With a usable URL it PUTs the chosen image there; otherwise it
 * closes the view and reports FAIL to the bridge plugin.
 */
public final class UploadUrlCallback extends ResultObserver<UploadUrlResponse> {

    public final BardActivity activity;

    public UploadUrlCallback(BardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestError(Throwable e) {
        BardActivity activity = this.activity;
        activity.finishView();
        PluginRegistry registry = PluginRegistry.INSTANCE;
        a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
        LoganLogger.logDebug(UploadUrlCallback.class.getSimpleName(), "getUploadUrl  error +" + e);
    }

    @Override
    public final void onResult(Object obj) {
        UploadUrlResponse response = (UploadUrlResponse) obj;
        BardActivity activity = this.activity;
        HttpClient httpClient = null;
        l_2 request = null;
        String str = null;
        // A null response, a null URL or an empty URL all fall through to the failure path below.
        if (response != null && (str = response.getUrl()) != null && str.length() != 0) {
            File image = activity.uploadFile;
            try {
                Regex mediaTypePattern = j_2.e;
                j_2 mediaType = null;
                try {
                    // If the media type string is rejected, mediaType stays null and the upload
                    // still goes ahead.
                    mediaType = j_2.a_2.a("image/jpeg; charset=utf-8");
                } catch (IllegalArgumentException ignored) {
                }
                m_2 requestBody = new m_2(mediaType, image);
                String putImageUrl = response.getUrl();
                if (putImageUrl != null) {
                    l_2.a_2 requestBuilder = new l_2.a_2();
                    requestBuilder.f(putImageUrl);
                    requestBuilder.c("PUT", requestBody);
                    request = new l_2(requestBuilder);
                }
                HttpClient.Builder builder = new HttpClient.Builder();
                // Connect, read and write each get their own 60-second limit.
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.writeTimeout(60L, TimeUnit.SECONDS);
                httpClient = new HttpClient(builder);
                if (request != null) {
                    // The call runs asynchronously. ImageUploadCallback keeps the response so it
                    // can report the access URL once the PUT finishes.
                    httpClient.newCall(request).enqueue(new ImageUploadCallback(activity, response));
                }
            } catch (Exception e) {
                // Errors while building or enqueuing the request are recorded in Crashlytics and
                // not rethrown.
                CrashlyticsComponent.getInstance().core.c("putImageFile unknow exception");
                CrashlyticsHelper.instance.recordException(e);
                b0_2 controller = CrashlyticsComponent.getInstance().core.g;
                controller.p.d(Boolean.TRUE);
                e0_2 task = controller.q.a;
            }
            // Return whether or not the call was enqueued, so the failure path below runs only
            // when the URL is unusable.
            return;
        }
        activity.finishView();
        PluginRegistry registry = PluginRegistry.INSTANCE;
        a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
        String simpleName = UploadUrlCallback.class.getSimpleName();
        String url = str;
        // The URL is read again so the log shows it even when the check stopped early.
        if (response != null) {
            url = response.getUrl();
        }
        LoganLogger.logDebug(simpleName, "getUploadUrl success from +result-->" + response + "}" + "---> result url--->" + url);
    }
}
