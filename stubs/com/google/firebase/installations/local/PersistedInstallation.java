// Stand-in for Firebase Installations' persisted installation (Firebase is not served here): only
// the registration states that the app's installation handlers compare against.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}
