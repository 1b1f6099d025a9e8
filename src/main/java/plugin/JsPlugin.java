package plugin;

/**
 * The JS bridge plugin base under the name these plugins use: see {@link jsbridge.JsPlugin}. The
 * bridge's call reaches {@link #handle}, where these plugins do their work.
 */
public abstract class JsPlugin extends jsbridge.JsPlugin {

    @Override
    public void jsCallNative(String callbackId, String params) {
        handle(callbackId, params);
    }

    /** The plugin's work; a plugin that does not override it answers "fail". */
    public void handle(String callbackId, String data) {
        fail(callbackId, null);
    }
}
