package jsbridge;

import android.webkit.JavascriptInterface;

import com.bard.android.webview.BardWebView;

import org.json.JSONObject;

/**
 * The JS bridge of one web view: the object the page reaches under the JavaScript interface name
 * the screen gives it. Page calls go to the plugin dispatcher (only for pages it allows); replies go
 * back to the page as {@code window.bardBridgeCallback(callbackId, type, payload)}.
 */
public class JsBridgeChannel {
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";

    public final BardWebView webView;
    private JsBridgeCallback pluginDispatcher;
    private Object injectPerfDispatcher;

    public JsBridgeChannel(BardWebView webView) {
        this.webView = webView;
    }

    public void setPluginDispatcher(JsBridgeCallback dispatcher) {
        this.pluginDispatcher = dispatcher;
    }

    public void setInjectPerfDispatcher(Object dispatcher) {
        this.injectPerfDispatcher = dispatcher;
    }

    public Object getInjectPerfDispatcher() {
        return injectPerfDispatcher;
    }

    /** The page calls plugin {@code pluginName}; the answer comes back to {@code callbackId}. */
    @JavascriptInterface
    public void callNative(String pluginName, String callbackId, String params) {
        JsBridgeCallback dispatcher = pluginDispatcher;
        if (dispatcher == null || !dispatcher.isPageAllowed(webView)) {
            callbackJS(callbackId, FAIL, null);
            return;
        }
        dispatcher.callPlugin(webView, pluginName, callbackId, params);
    }

    /** The page asks a plugin for its current result; null when nothing answers. */
    @JavascriptInterface
    public String callNativeSync(String event, String data) {
        JsBridgeCallback dispatcher = pluginDispatcher;
        return dispatcher != null ? dispatcher.callPluginSync(webView, event, data) : null;
    }

    /** Hands a result to the page's callback, on the web view's thread. */
    public void callbackJS(String callbackId, String type, String payload) {
        BardWebView view = webView;
        if (view == null || callbackId == null) {
            return;
        }
        String script = "window.bardBridgeCallback && window.bardBridgeCallback(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(type) + "," + (payload == null ? "null" : JSONObject.quote(payload)) + ")";
        view.post(() -> view.evaluateJavascript(script, null));
    }

    /**
     * Sends an app event to the page as a DOM event on {@code window} (the page listens with
     * {@code addEventListener(name, e => e.detail)}), on the web view's thread. This event form is the project's
     * choice: no file of the tree says how the page receives app events.
     */
    public void callEventJs(app.jsbridge.JsEvent event) {
        BardWebView view = webView;
        if (view == null || event.name == null) {
            return;
        }
        String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event.name) + ",{detail:"
                + (event.data == null ? "null" : JSONObject.quote(event.data)) + "}))";
        view.post(() -> view.evaluateJavascript(script, null));
    }
}
