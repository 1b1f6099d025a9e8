package app.grid.track;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes only result and error_code; trackResult holds the success and missing-code rules.
 */
public final class TrackResultAction implements Function1 {
    public final boolean success;
    public final String errorCode;

    public TrackResultAction(boolean success, String errorCode) {
        this.success = success;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke(Object obj) {
        EventParams eventParams = (EventParams) obj;
        GridTrackHelpers.trackResult(eventParams, this.success, this.errorCode);
        return Unit.INSTANCE;
    }
}
