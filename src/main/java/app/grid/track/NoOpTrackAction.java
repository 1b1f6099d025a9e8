/*
 * Tracking function that writes nothing to its TrackParams receiver and just returns Unit.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTrackAction implements Function1<TrackParams, Unit> {
    @Override
    public final Unit invoke(TrackParams obj) {
        return Unit.INSTANCE;
    }
}
