package app.network.interceptor;

import fb0.n_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kb0.g_2;

import okhttp3.l_2;
import okhttp3.s_2;

/**
 * Removes the bard_request_id header from a request and adds the headers queued for that id
 * in {@link #pendingHeaders}.
 */
public final class BardRequestIdInterceptor implements n_2 {
    public static final BardRequestIdInterceptor instance = new BardRequestIdInterceptor();
    /**
     * Headers queued per request id. An entry is removed once a request carrying that id passes
     * through.
     */
    public static final LinkedHashMap pendingHeaders = new LinkedHashMap();

    @Override
    public final s_2 intercept(n_2.a_2 chain) throws IOException {
        g_2 interceptorChain = (g_2) chain;
        l_2 request = interceptorChain.e;
        l_2.a_2 newRequestBuilder = request.b();
        String requestId = request.c_3.c("bard_request_id");
        if (requestId != null) {
            // The marker header is always stripped, even when nothing is queued for its id.
            newRequestBuilder.d("bard_request_id");
            LinkedHashMap linkedHashMap = pendingHeaders;
            Map queued;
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
                        newRequestBuilder.c.f(key, headerValue);
                    }
                }
            }
        }
        return interceptorChain.a(new l_2(newRequestBuilder));
    }
}
