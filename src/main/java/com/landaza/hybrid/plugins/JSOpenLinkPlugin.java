/*
 * Opens a link requested by web content. UrlDispatchResolver decides the target: IN_APP opens the
 * URL in an in-app progress dialog view, and EXTERNAL_INTENT starts an ACTION_VIEW intent. Success
 * is reported after either branch. A missing "link" or malformed JSON, and an intent with no
 * handling activity, report fail.
 */
package com.landaza.hybrid.plugins;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.landaza.base.tools.UrlDispatchResolver;
import com.landaza.util.ext.ContextExtKt;

import kotlin.NoWhenBranchMatchedException;

import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.JsPlugin;

/**
 * WebView 内跳转另一个 Web 或打开外部app
 *
 */
public final class JSOpenLinkPlugin extends JsPlugin {

    @Override
    public final void handle(final String callbackId, String data) {
        try {
            JSONObject json = new JSONObject(data);
            Activity activity = ContextExtKt.findActivity(getContext());
            // With no activity found, the link is not read or opened and success is still
            // reported.
            if (activity != null) {
                String url = json.getString("link");
                switch (UrlDispatchResolver.resolveOpenTarget(url)) {
                    case  IN_APP: {
                        ProgressDialogs dialogs = ImplementationResolver.resolve(activity);
                        // If no ProgressDialogs implementation resolves for this activity, nothing
                        // is shown, yet success follows.
                        if (dialogs != null) {
                            String title = json.optString("title");
                            String loadingStyle = json.optString("loadingStyle");
                            // The optional fields default to "" for title and loadingStyle and to
                            // true for withNavigationBar.
                            boolean newBar = json.optBoolean("withNavigationBar", true);
                            // 480: mask of the default arguments left out
                            ProgressDialogs.ProgressDialogDefaults.showWithDefaults(dialogs, activity, url, newBar, title, loadingStyle, 480);
                        }
                        break;
                    }
                    case EXTERNAL_INTENT: {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK lets the external app start as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // URI, which is caught below and answered with fail.
                        activity.startActivity(intent);
                        break;
                    }
                    default:
                        // Only IN_APP and EXTERNAL_INTENT are handled. Any other target throws
                        // here, and that exception is not caught below.
                        throw new NoWhenBranchMatchedException();
                }
            }
            success(callbackId, null);

        } catch (JSONException e) {
            e.printStackTrace();
            fail(callbackId, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            fail(callbackId, null);
        }
    }
}
