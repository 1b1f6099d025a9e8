// Stand-in for the file filter with which Sentry's replay cache collects the frames of its folder, under
// the short name the code uses (sentry-android-replay is not served here). Replay records nothing in this
// build, so no file is taken as a frame.
package io.sentry.android.replay;

import java.io.File;
import java.io.FileFilter;

public final class e_2 implements FileFilter {
    public final ReplayCache a;

    public e_2(ReplayCache cache) {
        this.a = cache;
    }

    @Override
    public boolean accept(File file) {
        return false;
    }
}
