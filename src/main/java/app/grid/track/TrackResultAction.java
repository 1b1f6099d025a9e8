/*
 * Function that writes only the result and error_code pair through GridTrackHelpers.trackResult. A
 * success always reports none as the error code, whatever errorCode holds.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackResultAction implements Function1<TrackParams, Unit> {
    public final boolean success;
    public final String errorCode;

    public TrackResultAction(boolean success, String errorCode) {
        this.success = success;
        this.errorCode = errorCode;
    }

    @Override
    public final Unit invoke(TrackParams eventParams) {
        GridTrackHelpers.trackResult(eventParams, this.success, this.errorCode);
        return Unit.INSTANCE;
    }
}
