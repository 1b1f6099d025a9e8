// Stand-in for Firebase Cloud Messaging (Firebase is not served here). No messaging service runs
// on this machine, so asking for a token or a topic subscription fails the way the real client
// does without Google Play services: the Task fails with IOException("SERVICE_NOT_AVAILABLE").
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    public static final String INSTANCE_ID_SCOPE = "FCM";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private boolean autoInitEnabled = true;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<String> getToken() {
        return unavailable();
    }

    public Task<Void> deleteToken() {
        return unavailable();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return unavailable();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return unavailable();
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
