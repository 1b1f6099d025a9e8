package jsbridge;

import android.content.Context;

import com.bard.android.bridge.JSPluginResp;

/**
 * A native function that web pages call through the JS bridge. The bridge sets {@link #channel}
 * and calls {@link #execute}; the plugin answers the page's callback id through the channel with
 * a result type ("success", "fail", ...) and a JSON payload.
 */
public abstract class JsPlugin {
    public JsBridgeChannel channel;

    public void execute(String callbackId, String params) {
        jsCallNative(callbackId, params);
    }

    /** The plugin's work; a plugin that does not override it answers "fail". */
    public void jsCallNative(String callbackId, String params) {
        fail(callbackId, null);
    }

    /** The bridge (and its web view) the plugin was called through, or null before a call. */
    public JsBridgeChannel getBridgeHost() {
        return channel;
    }

    /** The context of the web view the plugin was called from, or null before a call. */
    public Context getContext() {
        JsBridgeChannel channel = this.channel;
        return channel != null && channel.webView != null ? channel.webView.getContext() : null;
    }

    public void success(String callbackId, String data) {
        reply(callbackId, JsBridgeChannel.SUCCESS, data);
    }

    public void fail(String callbackId, String data) {
        reply(callbackId, JsBridgeChannel.FAIL, data);
    }

    public void callback(String callbackId, String data) {
        success(callbackId, data);
    }

    public void callbackSuccess(String callbackId, Object data) {
        reply(callbackId, JsBridgeChannel.SUCCESS, json(data));
    }

    public void callbackResult(String callbackId, Object data) {
        reply(callbackId, JsBridgeChannel.SUCCESS, json(data));
    }

    public void callbackError(String callbackId, Object data) {
        reply(callbackId, JsBridgeChannel.FAIL, json(data));
    }

    public void callbackFailure(String callbackId, Object data) {
        reply(callbackId, JsBridgeChannel.FAIL, json(data));
    }

    private void reply(String callbackId, String type, String data) {
        JsBridgeChannel channel = this.channel;
        if (channel != null) {
            channel.callbackJS(callbackId, type, data);
        }
    }

    private static String json(Object data) {
        if (data instanceof JSPluginResp) {
            return ((JSPluginResp) data).toJSon();
        }
        return data == null ? null : data.toString();
    }
}
