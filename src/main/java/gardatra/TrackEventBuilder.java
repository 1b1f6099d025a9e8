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
        EventParams eventParams = (EventParams) o;
        eventParams.putString("status", this.status);
        String str = this.network;
        if (str == null) {
            str = "";
        }
        eventParams.putString("network", str);
        eventParams.putString("business", this.business);
        eventParams.putString("type", this.type);
        String str2 = this.error;
        if (str2 == null) {
            str2 = "";
        }
        eventParams.putString("error", str2);
        return Unit.INSTANCE;
    }
}
