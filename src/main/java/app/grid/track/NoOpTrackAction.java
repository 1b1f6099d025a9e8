package app.grid.track;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Leaves the event params untouched and adds no properties.
 */
public final class NoOpTrackAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        EventParams it = (EventParams) obj;
        return Unit.INSTANCE;
    }
}
