/*
 * Builds the stream endpoint URL by passing the base WebSocket URL and "/stream" to
 * CryptoSerializer.concat; the host check ignores case.
 */
package app.network.stream;

import app.version2.CryptoSerializer;

import kotlin.text.StringsKt;

public final class StreamUrlKt {
    public static final String appendStreamPath(String baseWsUrl) {
        if (StringsKt.contains(baseWsUrl, "stream.binancefuture.com", true)) {
            return CryptoSerializer.concat(baseWsUrl, "/stream");
        } else {
            return CryptoSerializer.concat(baseWsUrl, "/stream");
        }
    }
}
