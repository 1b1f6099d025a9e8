/*
 * Continuation that passes a failed settings task's exception to b1_2.d under the
 * FirebaseCrashlytics tag; it returns null on success and on failure alike.
 */
package crashreport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.sentry.android.core.b1_2;

public final class SettingsFetchCallback implements Continuation<Void, Object> {
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            b1_2.d("FirebaseCrashlytics", "Error fetching settings.", task.getException());
            return null;
        }
        return null;
    }
}
