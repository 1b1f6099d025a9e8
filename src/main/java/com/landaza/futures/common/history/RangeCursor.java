package com.landaza.futures.common.history;

/**
 * A start/end range with a size and a current position.
 */
public interface RangeCursor {
    void setRange(long start, long end);
    long getSize();
    long getCursor();
}
