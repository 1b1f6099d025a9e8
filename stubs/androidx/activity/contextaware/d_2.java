// Stand-in for AndroidX Activity's OnContextAvailableListener under the short name the code uses:
// a(activity) is the callback; it is the served listener, and ComponentActivity hands itself in as the
// context.
package androidx.activity.contextaware;

import android.content.Context;
import androidx.activity.ComponentActivity;

public interface d_2 extends OnContextAvailableListener {
    void a(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }
}
