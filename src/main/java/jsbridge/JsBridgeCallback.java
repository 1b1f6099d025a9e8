package jsbridge;

import com.bard.android.webview.BardWebView;

/** Receives the page's calls from a {@link JsBridgeChannel}: checks the page and runs the plugin asked for. */
public interface JsBridgeCallback {
    void callPlugin(BardWebView view, String pluginName, String callbackId, String params);

    boolean isPageAllowed(BardWebView view);

    String callPluginSync(BardWebView view, String event, String data);
}
