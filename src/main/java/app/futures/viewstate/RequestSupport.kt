package app.futures.viewstate

/** A per-block request helper that the IP check blocks hold; they call nothing on it yet. */
class RequestSupport
