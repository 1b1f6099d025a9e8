// Stand-in for Firebase's transport registrar (Firebase is not served here): reports are not sent
// anywhere, so its component factory builds no transport factory.
package com.google.firebase.datatransport;

import inject.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /** The transport factory component: none, as nothing is uploaded here. */
    public static Object a(ComponentContainer container) {
        return null;
    }
}
