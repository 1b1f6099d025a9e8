// Stand-in for Firebase Installations' registrar (Firebase is not served here): installations are
// not rebuilt, so its component factory builds no installations component.
package com.google.firebase.installations;

import inject.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** The installations component: none, as no installation id is fetched here. */
    public static Object a(ComponentContainer container) {
        return null;
    }
}
