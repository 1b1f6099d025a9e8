package app.webview2;

import android.content.Context;

import app.hybrid.bridge.UrlRouter;

import app.locator.ProgressDialogs;

import com.landaza.hybrid.activity.WebViewActivity;

/**
 * Despite the dialog-style method names, each call navigates: dismiss routes a URL, show opens a
 * web page, showWithSubtitle starts the web view activity.
 */
public final class WebViewNavigator implements ProgressDialogs {
    @Override
    public final void dismiss(Context context, String url) {
        // A null URL is ignored and nothing is routed.
        if (url == null) {
            return;
        }
        UrlRouter.routeUrl(context, url);
    }

    @Override
    public final void show(Context context, String url, boolean z, String str, String str2, boolean z2, boolean z3, boolean z4) {
        UrlRouter.openWebPage(context, url, z, str, str2, z2, z3, z4, 768);
    }

    @Override
    public final void showWithSubtitle(Context context, String title, String subTitle, boolean z) {
        WebViewActivity.Launcher.start(context, title, subTitle, z);
    }
}
