package app.jsbridge;

/**
 * An event the app sends to the open web page through its bridge
 * ({@link jsbridge.JsBridgeChannel#callEventJs}): a name and an optional payload, e.g. "back" when the
 * user returns to the page (BardActivityLifecycleTracker).
 */
public final class JsEvent {
    public final String name;
    public final String data;

    public JsEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
