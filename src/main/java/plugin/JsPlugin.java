package plugin;

import org.json.JSONException;

/**
 * The JS bridge plugin base under the name these plugins use: see {@link jsbridge.JsPlugin}. The
 * bridge's call reaches {@link #handle}, where these plugins do their work.
 */
public abstract class JsPlugin extends jsbridge.JsPlugin {

    @Override
    public void jsCallNative(String callbackId, String params) {
        try {
            handle(callbackId, params);
        } catch (JSONException e) {
            // A plugin that cannot read or build its JSON answers "fail".
            fail(callbackId, null);
        }
    }

    /** The plugin's work; a plugin that does not override it answers "fail". */
    public void handle(String callbackId, String data) throws JSONException {
        fail(callbackId, null);
    }
}
