// Stand-in for the product-analytics SDK's upload endpoints (not rebuilt): the two that its queue
// flush sends to.
package com.brimelio.internal;

/** The endpoints that com/landaza/launcher/dex/feature/main/BackgroundTask.java sends its events to. */
public enum BrimeLioApiEndpoint {
    BATCH,
    SNAPSHOT
}
