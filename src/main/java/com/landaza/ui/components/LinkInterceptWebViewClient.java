/*
 * Routes link navigation in a WebView to a Kotlin callback. The page-start and page-finish hooks
 * are overridden to do nothing, and URL loads are claimed whenever a callback was supplied.
 */
package com.landaza.ui.components;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkInterceptWebViewClient extends WebViewClient {
    public final Function1<String, Unit> onUrlClick;

    public LinkInterceptWebViewClient(Function1 onUrlClick) {
        super();
        this.onUrlClick = onUrlClick;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    // Hands every navigation to the callback instead of loading it, when one is set
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        Function1<String, Unit> onUrlClick;
        onUrlClick = this.onUrlClick;
        if (webResourceRequest != null && (uri = webResourceRequest.getUrl()) != null && onUrlClick != null) {
            onUrlClick.invoke(uri.toString());
        }
        // Returning true tells the WebView the load is handled, so with a callback set the page
        // never navigates by itself, even when the request or its URL is null. With no callback
        // the WebView loads normally.
        return onUrlClick != null;
    }
}
