// Stand-in for Firebase Cloud Messaging's registrar (Firebase is not served here): its component
// factory hands out the one messaging stand-in.
package com.google.firebase.messaging;

import app.inject.Key2;
import inject.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    /** The messaging component; the transport key and the container are not needed by the stand-in. */
    public static Object a(Key2 transportKey, ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
