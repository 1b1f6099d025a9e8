/*
 * Writes one web page load's fields into an EventParams. It is the Function1 that WebViewTracker
 * hands to AppEventTracker.logEvent. Path and host come from the stored URI, result is "success"
 * or "fail", and duration and failure reason are added only when present.
 */
package lanredor;

import com.landaza.base.track.EventParams;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LanreDorFields implements Function1 {
    public final Long durationMs;
    public final String failReason;
    public final boolean success;
    public final URI uri;

    public LanreDorFields(URI uri, boolean success, Long durationMs, String failReason) {
        this.uri = uri;
        this.success = success;
        this.durationMs = durationMs;
        this.failReason = failReason;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EventParams, or the cast throws ClassCastException.
        EventParams logEvent = (EventParams) obj;
        URI uri = this.uri;
        String path = uri.getPath();
        // A URI without a path or host, such as an opaque one, writes an empty string instead of
        // leaving the key out.
        logEvent.putString("path", path == null ? "" : path);
        String host = uri.getHost();
        logEvent.putString("host", host == null ? "" : host);
        logEvent.putString("result", this.success ? "success" : "fail");
        Long duration = this.durationMs;
        if (duration != null) {
            logEvent.putLong(duration, "duration_ms");
        }
        // fail_reason is written only when it is non-null and StringsKt.isBlank returns false for it.
        String failReason = this.failReason;
        if (failReason != null && !StringsKt.isBlank(failReason)) {
            logEvent.putString("fail_reason", failReason);
        }
        return Unit.INSTANCE;
    }
}
