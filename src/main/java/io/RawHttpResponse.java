package io;

import http.HttpResult;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * A raw string HTTP response (code, headers, body text, status message), kept whatever the status
 * code; it is both the result of a raw call and what the JS bridge's fetch hands back.
 */
public final class RawHttpResponse extends FetchResponse implements HttpResult {
    public RawHttpResponse(int code, Map<String, List<String>> headers, String body, String message) {
        super(code, headers, body, message);
    }

    @Override
    public int getStatusCode() {
        return status;
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyText() {
        return body;
    }
}
