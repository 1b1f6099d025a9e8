/*
 * Checked exception that carries only a message, used for a WebView error.
 */
package com.landaza.hybrid;

/**
 * Webview error
 */
public class WebViewReceiveErrorException extends Exception {
    private static final long serialVersionUID = 4372585528443586896L;

    public WebViewReceiveErrorException(final String msg) {
        super(msg);
    }
}
