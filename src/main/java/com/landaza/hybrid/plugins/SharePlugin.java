/*
 * Routes JavaScript share requests by "type". IMAGE requests either send a local
 * "bard_share_broadcast" with a CODE extra, or open the "/setting/screenShot" route with the image
 * and its options. LINK requests open the system share chooser. The latest callback id is kept in
 * a field so that reportStatus can answer later, including when called from outside jsCallNative.
 * A base64 image is parked in app.core3.AppConfig.cachedValue, and saveBitmap later decodes it, so
 * saveBitmap needs an earlier IMAGE call that stored a data URI.
 */
package com.landaza.hybrid.plugins;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import broadcast.LocalBroadcastRegistry;
import app.core3.*;
import com.landaza.base.activity.BaseActivity;
import com.landaza.util.AppConfig;
import com.therouter.router.Navigator;
import app.format.TimeUtil;
import jsbridge.JsBridgeChannel;
import jsbridge.JsPlugin;
import app.log.LoganLogger;
import app.media.PictureSaver;
import router.RouteBuilder;
import app.hybrid.bridge.ScanCompletedHandler;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharePlugin extends JsPlugin {

    @NotNull
    public final String tag = "JSSharePlugin";

    @Nullable
    public String callbackId;

    /**
     * This shareStyle value selects the broadcast path with CODE 2; shareStyle 0 selects the
     * screenshot route, and any other value does nothing.
     */
    public final int shareStyleCode = 1;

    @NotNull
    public final String downloadAction = "DOWNLOAD";

    @NotNull
    public final String resultKey = "result";

    @NotNull
    public final Lazy<JSONObject> resultJson = LazyKt.lazy(() -> new JSONObject());

    @Override
    public void jsCallNative(@Nullable String id, @Nullable String params) {
        this.callbackId = id;
        String msg = "jsCallNative:callbackId is " + id + "  and requestParams is " + params;

        LoganLogger.logDebug(this.tag, msg);
        try {
            JSONObject json = new JSONObject(params);
            String type = json.optString("type");
            // optInt gives 0 when shareStyle is missing or not numeric, and 0 selects the
            // screenshot route.
            int shareStyle = json.optInt("shareStyle");
            String action = json.optString("action");
            String msg2 = "params = " + json;
            if (AppConfig.debugEnabled) {
                Log.d("JSSharePlugin", msg2);
            }
            if (type.equalsIgnoreCase("IMAGE")) {
                String image = json.getString("image");
                // A value starting with "data" is treated as a data URI and anything else as a
                // URL; only the data URI form is cached for saveBitmap.
                boolean isBase64 = image.startsWith("data");
                String mode = isBase64 ? "base64" : "url";
                if (isBase64) {
                    app.core3.AppConfig.cachedValue = image;
                }
                // copy and download default to true when absent; a non-boolean value makes
                // getBoolean throw, which ends in reportStatus with FAILED.
                boolean showCopy = json.has("copy") ? json.getBoolean("copy") : true;
                boolean showDownload = json.has("download") ? json.getBoolean("download") : true;
                JSONArray targetArray = json.has("target") ? json.getJSONArray("target") : null;

                ArrayList<String> list = null;
                if (targetArray != null) {
                    int count = targetArray.length();
                    ArrayList<String> targets = new ArrayList<>(10);
                    for (int i = 0; i < count; i++) {
                        targets.add(targetArray.get(i).toString());
                    }
                    list = new ArrayList<>(targets);
                }

                // A DOWNLOAD action takes precedence over shareStyle: it broadcasts CODE 4 and
                // returns without reporting any status to the callback.
                if (action.equalsIgnoreCase(this.downloadAction)) {
                    LocalBroadcastRegistry broadcaster = LocalBroadcastRegistry.getInstance(getContext());
                    Intent intent = new Intent();
                    intent.setAction("bard_share_broadcast");
                    intent.putExtra("CODE", 4);
                    broadcaster.sendBroadcast(intent);
                    return;
                }
                if (shareStyle == 0) {
                    RouteBuilder path = new RouteBuilder();
                    path.setPath("/setting/screenShot");
                    if (mode.equals("url")) {
                        path.withString("path", image);
                    }
                    // Copy is always hidden for base64 images whatever the copy flag says; for
                    // URLs the flag is passed through.
                    path.withBoolean("showCopy", mode.equals("base64") ? false : showCopy);
                    path.withBoolean("showDownload", showDownload);

                    // The target list is put straight into the navigator's extras bundle; when
                    // there is no navigator or no bundle, the targets are dropped.
                    Navigator navigator = path.navigator;
                    if (navigator != null) {
                        Bundle extras = navigator.c;
                        if (extras != null) {
                            extras.putStringArrayList("target", list);
                        }
                    }

                    path.withString("mode", mode);
                    path.navigation();

                } else if (shareStyle == this.shareStyleCode) {
                    LocalBroadcastRegistry broadcaster = LocalBroadcastRegistry.getInstance(getContext());
                    Intent intent = new Intent();
                    intent.setAction("bard_share_broadcast");
                    intent.putExtra("CODE", 2);
                    broadcaster.sendBroadcast(intent);
                }
            } else if (type.equalsIgnoreCase("LINK")) {
                shareLink(json.getString("link"));
            } else {
                // Types other than IMAGE and LINK, matched case-insensitively, fail at once; the
                // IMAGE branches themselves report no status here.
                reportStatus("FAILED");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportStatus("FAILED");
        }
    }

    /**
     * Maps a status string to a callback: SUCCESS goes through success, FAILED through fail, and
     * USER_CANCEL through the channel's callbackJS with "cancel". Each reply is JSON such as
     * {"result":"FAILED"}. Any other string, or a null callbackId, sends nothing.
     */
    public final void reportStatus(@NotNull String status) {
        try {
            if (this.callbackId != null) {
                if (status.equals("SUCCESS")) {
                    String currentId = this.callbackId;
                    JSONObject jsonObject = this.resultJson.getValue();
                    jsonObject.put(this.resultKey, "SUCCESS");
                    success(currentId, jsonObject.toString());
                } else if (status.equals("FAILED")) {
                    String currentId = this.callbackId;
                    JSONObject jsonObject = this.resultJson.getValue();
                    jsonObject.put(this.resultKey, "FAILED");
                    fail(currentId, jsonObject.toString());
                } else if (status.equals("USER_CANCEL")) {
                    String currentId = this.callbackId;
                    JSONObject jsonObject = this.resultJson.getValue();
                    jsonObject.put(this.resultKey, "USER_CANCEL");
                    String string = jsonObject.toString();
                    JsBridgeChannel webBridgeChannel = this.channel;
                    if (webBridgeChannel != null) {
                        webBridgeChannel.callbackJS(currentId, "cancel", string);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Exceptions, including a JSONException from put, are rethrown unchecked rather than
            // swallowed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the cached data URI into a bitmap and saves it as a share_ JPEG through the wrapped
     * BaseActivity. It returns false when decoding yields no bitmap, and otherwise returns the
     * result of PictureSaver.
     */
    public final boolean saveBitmap(@Nullable ScanCompletedHandler scanCompletedHandler) {
        Context context = getContext();
        MutableContextWrapper mutableContextWrapper = context instanceof MutableContextWrapper ? (MutableContextWrapper) context : null;
        Context baseContext = mutableContextWrapper != null ? mutableContextWrapper.getBaseContext() : null;
        BaseActivity baseActivity = baseContext instanceof BaseActivity ? (BaseActivity) baseContext : null;
        String cached = app.core3.AppConfig.cachedValue;

        Bitmap bitmap = null;
        // A cached value with no comma makes get(1) throw, and invalid base64 makes decode throw;
        // both are logged as non-fatal and leave bitmap null.
        try {
            // The cached value is a data URI; the payload follows the first comma
            byte[] decode = Base64.decode(StringsKt.split(cached, new String[]{","}, false, 0).get(1), 0);
            // BitmapFactory returns null for bytes it cannot decode, and the final null check
            // turns that into false.
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            bitmap = decodeByteArray;
        } catch (Exception e) {
            LoganLogger.logNonFatal("BitmapUtil", e);
        }

        // The timestamp goes down to milliseconds, so saves made within the same second still get
        // distinct file names.
        String time = TimeUtil.formatWithPattern(new Date().getTime(), "yyyy-MM-dd_HH:mm:ss|SSS");
        return bitmap != null && PictureSaver.saveBitmapToStorage(bitmap, baseActivity, "share_" + time + ".jpeg", null, scanCompletedHandler);
    }

    public final void shareLink(String link) {
        // A null or empty link fails without opening anything. Otherwise SUCCESS is reported as
        // soon as the chooser is started, not when the user finishes sharing.
        if (link != null && link.length() != 0) {
            Context context = getContext();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", link);
            context.startActivity(Intent.createChooser(intent, ""));
            reportStatus("SUCCESS");
        } else {
            reportStatus("FAILED");
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
