// Stand-in for Firebase Crashlytics' report controller (Firebase is not served here): it keeps the
// logs, custom keys and non-fatal records of this process; nothing is uploaded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b0_2 {
    private static final int MAX_LOG_LINES = 64;

    /** Runs the recording work off the caller's thread. */
    public final o_2 e = new o_2();
    /** Completed when the app says that unsent reports may be sent. */
    public final TaskCompletionSource<Boolean> p = new TaskCompletionSource<>();
    /** Completed once the reports have been handled. */
    public final TaskCompletionSource<Boolean> q = new TaskCompletionSource<>();
    public final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    public final List<y_2> nonFatals = Collections.synchronizedList(new ArrayList<>());
    public final l0_2 arbiter;

    public b0_2(l0_2 arbiter) {
        this.arbiter = arbiter;
    }

    void addLog(String line) {
        synchronized (logs) {
            if (logs.size() == MAX_LOG_LINES) {
                logs.remove(0);
            }
            logs.add(line);
        }
    }
}
