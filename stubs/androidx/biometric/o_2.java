// Stand-in for AndroidX Biometric's BiometricManager under the short names the code uses, handing on
// to the served BiometricManager: c carries the context it is made for, a(authenticators) tells
// whether they can authenticate now (0 success, 11 none enrolled, 12 no hardware, ...).
package androidx.biometric;

import android.content.Context;

public final class o_2 {
    private final BiometricManager manager;

    public o_2(c injector) {
        this.manager = BiometricManager.from(injector.a);
    }

    public int a(int authenticators) {
        return manager.canAuthenticate(authenticators);
    }

    public static final class c {
        public final Context a;

        public c(Context context) {
            this.a = context;
        }
    }
}
