// Stand-in for the product-analytics SDK's event sender under its R8 name (not rebuilt): there is
// no server, so batches go to the uploader it is given and the stored queues have nothing to send.
package com.brimelio.internal;

import b10.b_2;

import com.brimelio.BrimeLioEvent;

import java.io.IOException;
import java.util.List;

public class z_2 {
    public final b_2 a;
    public final Api b;

    public z_2(b_2 a, Api b) {
        this.a = a;
        this.b = b;
    }

    /** Sends the queue at the given path to the endpoint; the stand-in keeps no such queue. */
    public void b(String queue, BrimeLioApiEndpoint endpoint) {
        if (queue != null) {
            a.r.log("Nothing to send to " + endpoint + " from " + queue + '.');
        }
    }

    /** An entry of the legacy queue that could not be read is dropped from it. */
    public void d(i0_2.c entry, Throwable error) {
        a.r.log("Dropping an event that could not be read: " + error + '.');
        entry.remove();
    }

    /** The upload of a batch of events. */
    public interface Api {
        void a(List<BrimeLioEvent> events) throws IOException;
    }
}
