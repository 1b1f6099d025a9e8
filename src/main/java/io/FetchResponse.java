package io;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The response of a page's fetch through the JS bridge, as Gson writes it for the page: status
 * code and text, headers (name to values) and the body text.
 */
public class FetchResponse {
    public final int status;
    public final String statusText;
    public final Map<String, List<String>> headers;
    public final String body;

    public FetchResponse(int status, Map<String, List<String>> headers, String body, String statusText) {
        this.status = status;
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body == null ? "" : body;
        this.statusText = statusText == null ? "" : statusText;
    }
}
