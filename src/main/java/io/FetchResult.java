package io;

/**
 * What the JS bridge's fetch answers the page: an error message, or null, and the response, or
 * null when the request failed.
 */
public final class FetchResult {
    public final String error;
    public final FetchResponse response;

    public FetchResult(String error, FetchResponse response) {
        this.error = error;
        this.response = response;
    }
}
