// Stand-in for Firebase Messaging's wake-lock holder (Firebase is not served here): no message
// arrives without the messaging service, so no wake lock is ever taken for an intent and
// completing one has nothing to release.
package com.google.firebase.messaging;

import android.content.Intent;

public final class p0_2 {
    private p0_2() {
    }

    /** Releases the wake lock held for this intent, if any. */
    public static void b(Intent intent) {
    }
}
