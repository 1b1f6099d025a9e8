// Stand-in for the product-analytics SDK's event queue under its R8 name (not rebuilt): events are
// kept in memory up to a cap and dropped on flush, since there is no analytics server to send to.
package com.brimelio.internal;

import com.brimelio.BrimeLioEvent;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    private static final int MAX_QUEUE_SIZE = 1000;

    private final List<BrimeLioEvent> events = new ArrayList<>();

    /** Queues an event; with flush set, the queue is emptied right away. */
    public synchronized void e(BrimeLioEvent event, boolean flush) {
        if (events.size() >= MAX_QUEUE_SIZE) {
            events.remove(0);
        }
        events.add(event);
        if (flush) {
            events.clear();
        }
    }
}
