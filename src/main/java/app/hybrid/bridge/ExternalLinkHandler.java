/*
 * Opens a link by passing the context, url and title to ProgressDialogs.showWithDefaults, together
 * with the lazily created WebViewNavigator from LazyDialogFactoryHolder and fixed remaining
 * arguments.
 */
package app.hybrid.bridge;

import android.content.Context;

import app.link.LinkHandler;
import app.locator.ProgressDialogs;
import app.webview2.WebViewNavigator;

import kotlin.Lazy;

public final class ExternalLinkHandler implements LinkHandler {

    public final void handleLink(Context context, String url, String title) {
        ProgressDialogs.ProgressDialogDefaults.showWithDefaults((WebViewNavigator) ((Lazy) LazyDialogFactoryHolder.lazyDialogFactory).getValue(), context, url, false, title, null, 500);
    }
}
