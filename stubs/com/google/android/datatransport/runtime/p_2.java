// Stand-in: datatransport's ForcedSender under its R8 name; `a` is sendBlocking, on the served transport-runtime.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

public final class p_2 {
    private p_2() {
    }

    /** sendBlocking: uploads what the transport holds now at the given priority, waiting for it. */
    public static void a(Transport<?> transport, Priority priority) {
        ForcedSender.sendBlocking(transport, priority);
    }
}
