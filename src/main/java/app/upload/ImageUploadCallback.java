/*
 * Handles the outcome of the image PUT that UploadUrlCallback enqueues with the activity and its
 * upload-URL response. OkHttp calls these methods off the main thread, so activity work is posted
 * through runOnUiThread. A network failure or a non-2xx status posts one UI task and passes "FAIL"
 * with the bridge plugin to a1_2.l. A success posts a different UI task and sends "SUCCESS" with
 * the response's file key through the bridge plugin.
 */
package app.upload;

import androidx.compose.animation.w_2;

import app.hybrid.bridge.PluginRegistry;
import app.log.LoganLogger;
import app.upload2.UploadUrlResponse;

import com.airbnb.lottie.l_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.landaza.hybrid.activity.AsterWebviewActivity;
import com.landaza.util.AppConfig;

import okhttp3.Call;
import okhttp3.Callback;

import io.sentry.android.core.b1_2;

import java.io.IOException;

import okhttp3.Response;

public final class ImageUploadCallback implements Callback {

    public final AsterWebviewActivity activity;
    public final UploadUrlResponse result;

    public ImageUploadCallback(AsterWebviewActivity activity, UploadUrlResponse response) {
        this.activity = activity;
        this.result = response;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        AsterWebviewActivity activity = this.activity;
        // This is the same UI task that onResponse posts for a non-2xx status.
        activity.runOnUiThread(new l_2(activity, 11));
        String logTag = activity.getTag2();
        String msg = w_2.j("fail->", exception);
        // Only this log is limited to debug builds; the Logan entry below is written in every
        // build.
        if (AppConfig.debugEnabled) {
            b1_2.c(logTag, msg);
        }
        PluginRegistry registry = PluginRegistry.INSTANCE;
        a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
        LoganLogger.logDebug(ImageUploadCallback.class.getSimpleName(), "putImageFile upload fail +" + exception);
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        AsterWebviewActivity activity = this.activity;
        // The body is closed unread. isSuccessful depends only on the status code, so it still
        // works after close.
        httpResponse.close();
        // A 4xx or 5xx status ends here with FAIL and no log entry.
        if (!httpResponse.isSuccessful()) {
            activity.runOnUiThread(new l_2(activity, 11));
            a1_2.l(PluginRegistry.getBridgePlugin(), "FAIL");
            return;
        }
        String logTag = activity.getTag2();
        String msg = "success ";
        if (AppConfig.debugEnabled) {
            b1_2.c(logTag, msg);
        }
        activity.runOnUiThread(new androidx.credentials.playservices.controllers.CreatePublicKeyCredential.a_2(activity, 10));
        UploadUrlResponse response = this.result;
        String url = response.getFileKey();
        // "SUCCESS" goes to the bridge only when the file key is non-null; a null key sends no
        // result at all.
        if (url != null) {
            PluginRegistry registry = PluginRegistry.INSTANCE;
            PluginRegistry.getBridgePlugin().sendUploadResult("SUCCESS", url);
        }
    }
}
