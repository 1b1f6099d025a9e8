/*
 * Runs a single web plugin call. It reads the web view's current URL, asks the bridge whether that
 * page may use the named plugin, and then either executes the plugin or answers the JS side. Each
 * failure path (unauthorized page, unknown plugin name, or an exception from execute) calls back
 * through the bridge's pluginRegistry under the same callbackId, with type fail and a JSPluginResp
 * error JSON.
 */
package app.webbridge;

import android.webkit.WebView;

import jsbridge.JsBridgeChannel;
import jsbridge.JsPlugin;

import com.bard.android.bridge.JSPluginResp;
import com.bard.android.webview.BardWebView;

/** Runs one JS plugin invocation for a web view. */
public final class JsPluginCallTask implements Runnable {
    public final BardWebView webView;
    public final ThirdPageJsBridge bridge;
    public final String pluginName;
    public final String callbackId;
    public final String params;

    public JsPluginCallTask(BardWebView webView, ThirdPageJsBridge bridge, String pluginName, String callbackId, String params) {
        this.webView = webView;
        this.bridge = bridge;
        this.pluginName = pluginName;
        this.callbackId = callbackId;
        this.params = params;
    }

    @Override
    public final void run() {
        String params = this.params;
        WebView webView = this.webView;
        // A missing web view yields a null URL, which is still passed to isThirdPageInited.
        String url  = webView != null ? webView.getUrl() : null;

        JsBridgeChannel channel;
        if (!bridge.isThirdPageInited(url, pluginName)) {
            channel = this.bridge.pluginRegistry;
            String callbackId = this.callbackId;
            String errorJson = JSPluginResp.error("unauthorized").toJSon();
            // callback on web with type `fail`
            channel.callbackJS(callbackId, "fail", errorJson);
        } else {
            JsPlugin plugin = this.bridge.pluginMap.get(this.pluginName);
            channel = this.bridge.pluginRegistry;

            try {
                if (plugin != null) {
                    // The channel is attached before execute, so the plugin can answer through it
                    // with this callbackId.
                    plugin.channel = channel;
                    plugin.execute(this.callbackId, params);
                } else {
                    String callbackId = this.callbackId;
                    String errorJson  = JSPluginResp.error("can not find plugin").toJSon();
                    channel.callbackJS(callbackId, "fail", errorJson);
                }
            } catch (Exception error) {
                String callbackId = this.callbackId;
                String errorJson           = JSPluginResp.error(error.getLocalizedMessage()).toJSon();
                channel.callbackJS(callbackId, "fail", errorJson);
            }
        }
    }
}
