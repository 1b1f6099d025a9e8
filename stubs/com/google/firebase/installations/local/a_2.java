// Stand-in for Firebase Installations' persisted installation entry (Firebase is not served here):
// the installation id, its auth token and the token's lifetime, with the registration state.
package com.google.firebase.installations.local;

public class a_2 {
    /** Firebase installation id. */
    public final String b;
    /** Auth token, null before registration. */
    public final String d;
    /** Token lifetime in seconds. */
    public final long f;
    /** Token creation time in epoch seconds. */
    public final long g;
    private final PersistedInstallation.RegistrationStatus status;

    public a_2(String id, PersistedInstallation.RegistrationStatus status, String authToken,
            long expiresInSecs, long tokenCreationEpochInSecs) {
        this.b = id;
        this.status = status;
        this.d = authToken;
        this.f = expiresInSecs;
        this.g = tokenCreationEpochInSecs;
    }

    /** The registration state of this entry. */
    public PersistedInstallation.RegistrationStatus f() {
        return status;
    }
}
