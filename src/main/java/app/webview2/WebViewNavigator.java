/*
 * Implements ProgressDialogs by routing its calls to web pages: dismiss routes a URL, show opens a
 * configurable web page, and showWithSubtitle starts WebViewActivity directly.
 */
package app.webview2;

import android.content.Context;

import app.hybrid.bridge.UrlRouter;

import app.locator.ProgressDialogs;

import com.landaza.hybrid.activity.WebViewActivity;

public final class WebViewNavigator implements ProgressDialogs {
    @Override
    public final void dismiss(Context context, String url) {
        // A null URL makes dismiss do nothing; any other URL is handed to UrlRouter.routeUrl.
        if (url == null) {
            return;
        }
        UrlRouter.routeUrl(context, url);
    }

    @Override
    public final void show(Context context, String url, boolean showToolBar, String title, String loadingStyle, boolean accessFileEnable, boolean autoTitle, boolean checkLogin) {
        // All flags are forwarded unchanged, with a fixed trailing argument of 768.
        UrlRouter.openWebPage(context, url, showToolBar, title, loadingStyle, accessFileEnable, autoTitle, checkLogin, 768);
    }

    @Override
    public final void showWithSubtitle(Context context, String url, String title, boolean needVerify) {
        WebViewActivity.Launcher.start(context, url, title, needVerify);
    }
}
