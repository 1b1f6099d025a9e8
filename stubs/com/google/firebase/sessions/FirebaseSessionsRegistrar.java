// Stand-in for Firebase Sessions' registrar (Firebase is not served here): Firebase Sessions is not
// rebuilt, so its component factory builds no sessions component.
package com.google.firebase.sessions;

import inject.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    /** The sessions components: none, as sessions are neither tracked nor sent here. */
    public static Object a(ComponentContainer container) {
        return null;
    }

    public static Object b(ComponentContainer container) {
        return null;
    }
}
