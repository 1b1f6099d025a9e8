package api2;

import io.reactivex.Observable;

public interface ApiRequest {
    Observable query(String id, Long time);

    /**
     * Applies defaults for omitted arguments before delegating to query.
     */
    public static final class QueryDefaults {
        // Bit 2 of the mask means the time argument was omitted
        public static Observable query(ApiRequest apiRequest, String id, Long time, int mask) {
            if ((mask & 2) != 0) {
                // An omitted time is sent as null, whatever value was passed.
                time = null;
            }
            return apiRequest.query(id, time);
        }
    }
}
