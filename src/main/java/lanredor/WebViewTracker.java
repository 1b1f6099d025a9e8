/*
 * Logs a "webview-view" event under "webview" for a page load. A url that is null or cannot be
 * parsed into a URI is dropped and nothing is logged.
 */
package lanredor;

import com.landaza.base.track.AppEventTracker;

import java.net.URI;

import org.jetbrains.annotations.Nullable;

public final class WebViewTracker {

    @Nullable
    public String url;
    public long timestampMs;

    public static void track(String url, boolean success, Long duration, String error) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Throwable e) {
            return;
        }

        AppEventTracker.logEvent("webview", "webview-view", new LanreDorFields(uri, success, duration, error));
    }
}
