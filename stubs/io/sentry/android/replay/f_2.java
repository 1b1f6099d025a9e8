// Stand-in for a frame of Sentry's replay cache under the short name the code uses
// (sentry-android-replay is not served here): a is the frame's image file, b its timestamp (ms).
package io.sentry.android.replay;

import java.io.File;

public final class f_2 {
    public final File a;
    public final long b;

    public f_2(File screenshot, long timestamp) {
        this.a = screenshot;
        this.b = timestamp;
    }
}
