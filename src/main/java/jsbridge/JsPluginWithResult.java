package jsbridge;

/** A plugin that can also answer synchronously: its current result, or null when it has none. */
public abstract class JsPluginWithResult extends JsPlugin {
    public abstract Object result();
}
