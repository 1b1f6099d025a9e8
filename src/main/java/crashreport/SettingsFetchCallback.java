package crashreport;

import com.google.android.gms.tasks.h_2;

import io.sentry.android.core.b1_2;

public final class SettingsFetchCallback implements com.google.android.gms.tasks.b_2<Void, Object> {
    @Override // com.google.android.gms.tasks.b_2
    public final Object then(h_2<Void> task) throws Exception {
        // Only the unsuccessful branch logs, with the task's exception. Both branches return null,
        // so the result never reaches the caller.
        if (!task.n()) {
            b1_2.d("FirebaseCrashlytics", "Error fetching settings.", task.i());
            return null;
        }
        return null;
    }
}
