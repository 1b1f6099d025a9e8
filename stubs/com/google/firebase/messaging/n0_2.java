// Stand-in for Firebase Messaging's topics subscriber (Firebase is not served here): with no
// messaging service on this machine every topic operation fails the way the real client does
// without Google Play services.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class n0_2 {
    /** Schedules a topic operation; here it fails with SERVICE_NOT_AVAILABLE. */
    public Task<Void> d(k0_2 operation) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** Starts syncing pending topic operations; none can be pending here. */
    public void f() {
    }
}
