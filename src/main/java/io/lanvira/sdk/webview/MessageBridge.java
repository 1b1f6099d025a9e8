package io.lanvira.sdk.webview;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

/** Receives messages posted from the page's JavaScript and forwards them to the listener. */
public final class MessageBridge {
    @NotNull
    public final WebViewMessageListener messageHandler;

    public MessageBridge(@NotNull WebViewMessageListener messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * Without this annotation the page cannot call postMessage. Calls arrive on a WebView
     * background thread, not on the UI thread.
     */
    @JavascriptInterface
    public final void postMessage(@NotNull String messageJsonStr) {
        this.messageHandler.invoke(messageJsonStr);
    }
}
