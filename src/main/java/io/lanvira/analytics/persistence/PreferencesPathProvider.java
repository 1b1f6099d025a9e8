/*
 * When invoked, computes the absolute path of a preferences DataStore file inside the
 * application's files directory, choosing the file name by an integer kind.
 */
package io.lanvira.analytics.persistence;

import android.app.Application;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * Provides the absolute filesystem path for a preferences DataStore file, selected by kind.
 */
public final class PreferencesPathProvider implements Function0 {
    public final Application application;

    public final int kind;

    public PreferencesPathProvider(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the client analytics ID file. Every other value, including negatives,
        // falls to the default auth session file.
        switch (this.kind) {
            default:
                return FilesKt.resolve(this.application.getFilesDir(), "auth-session.preferences_pb").getAbsolutePath();
            case 0:
                return FilesKt.resolve(this.application.getFilesDir(), "client-analytics-id.preferences_pb").getAbsolutePath();
        }
    }
}
