package app.network.interceptor;

import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Removes the bard_request_id header from a request and adds the headers queued for that id
 * in {@link #pendingHeaders}.
 */
public final class BardRequestIdInterceptor implements Interceptor {
    public static final BardRequestIdInterceptor instance = new BardRequestIdInterceptor();
    /**
     * Headers queued per request id. An entry is removed once a request carrying that id passes
     * through. Access is guarded by synchronizing on this map.
     */
    public static final LinkedHashMap pendingHeaders = new LinkedHashMap();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequestBuilder = request.newBuilder();
        String requestId = request.header("bard_request_id");
        if (requestId != null) {
            // The marker header is always stripped, even when nothing is queued for its id.
            newRequestBuilder.removeHeader("bard_request_id");
            LinkedHashMap linkedHashMap = pendingHeaders;
            Map queued;
            synchronized (linkedHashMap) {
            // A missing, null or empty entry forwards the request with only the marker removed. An
            // empty entry stays in the map.
            if (!linkedHashMap.containsKey(requestId) || (queued = (Map) linkedHashMap.get(requestId)) == null || queued.isEmpty()) {
                requestId = null;
            }
            if (requestId != null) {
                Map map = (Map) linkedHashMap.remove(requestId);
                if (map != null) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry element = (Map.Entry)it.next();
                        String key = (String) element.getKey();
                        String headerValue = (String) element.getValue();
                        // Each queued key and value becomes a header on the outgoing request.
                        newRequestBuilder.addHeader(key, headerValue);
                    }
                }
            }
            }
        }
        return chain.proceed(newRequestBuilder.build());
    }
}
