// Stand-in for Crashlytics' report model root (Firebase is not served here): the charset reports
// are encoded with.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CrashlyticsReport {
    public static final Charset a = StandardCharsets.UTF_8;
}
