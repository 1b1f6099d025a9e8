// Stand-in for Crashlytics' report with its session id (Firebase is not served here): the session
// a report belongs to and the file it was read from.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class j0_2 {
    private final String sessionId;
    private final File reportFile;

    public j0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    /** The file the report was read from. */
    public File c() {
        return reportFile;
    }

    /** The session id of the report. */
    public String d() {
        return sessionId;
    }
}
