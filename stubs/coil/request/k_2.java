// Stand-in: coil's per-request options under the short name the app's keyer reads (field a is the
// context).
package coil.request;

import android.content.Context;

public final class k_2 {
    public final Context a;

    public k_2(Context context) {
        this.a = context;
    }
}
