/*
 * Single-argument callback with two modes on a captured Context. Mode 0 takes a Bundle, builds a
 * fresh controller with aa0.f_2.i, restores its state from the bundle and returns it. Any other
 * mode passes the argument as a Throwable to PrivacyScreenKt.showError and returns Unit.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.os.Bundle;

import com.landaza.launcher.dex.feature.featurehub.privacy.PrivacyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t_2 implements Function1 {
    public final Context b;
    public final int a;

    public t_2(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // Same factory as s_2 mode 0, so restored and newly created controllers are built
                // the same way.
                androidx.navigation.NavHostController navControllerFactory = aa0.f_2.i(b);
                navControllerFactory.restoreState(bundle);
                return navControllerFactory;
            default:
                PrivacyScreenKt.showError(b, (Throwable) obj, null);
                return Unit.INSTANCE;
        }
    }
}
