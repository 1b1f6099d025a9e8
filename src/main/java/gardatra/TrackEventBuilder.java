/*
 * Holds five tracking strings and writes them into an EventParams as a Function1 callback that
 * returns Unit.
 */
package gardatra;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackEventBuilder implements Function1 {
    public final String status;
    public final String network;
    public final String business;
    public final String type;
    public final String error;

    public TrackEventBuilder(String status, String network, String business, String type, String error) {
        this.status = status;
        this.network = network;
        this.business = business;
        this.type = type;
        this.error = error;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an EventParams, or the cast throws ClassCastException.
        EventParams eventParams = (EventParams) o;
        eventParams.putString("status", this.status);
        // A null network or error becomes "", so those keys are still put. Status, business and
        // type are passed on exactly as stored.
        String network = this.network;
        if (network == null) {
            network = "";
        }
        eventParams.putString("network", network);
        eventParams.putString("business", this.business);
        eventParams.putString("type", this.type);
        String error = this.error;
        if (error == null) {
            error = "";
        }
        eventParams.putString("error", error);
        return Unit.INSTANCE;
    }
}
