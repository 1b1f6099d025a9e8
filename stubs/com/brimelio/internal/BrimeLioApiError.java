// Stand-in for the product-analytics SDK's upload error (not rebuilt): an upload that the server
// answered with an error status.
package com.brimelio.internal;

/** The error that com/landaza/launcher/dex/feature/main/BackgroundTask.java catches to read its status code. */
public class BrimeLioApiError extends RuntimeException {
    private final int statusCode;

    public BrimeLioApiError(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
