package plugin;

/** The JS bridge plugin base under the name these plugins use: see {@link jsbridge.JsPlugin}. */
public abstract class JsPlugin extends jsbridge.JsPlugin {
}
