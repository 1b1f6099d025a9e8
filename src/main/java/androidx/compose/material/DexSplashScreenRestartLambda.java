package androidx.compose.material;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.launcher.dex.splash.compose.DexSplashScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments and the original changed flags b (forced).
 */
public final class DexSplashScreenRestartLambda implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public DexSplashScreenRestartLambda(Object c, Object d, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        DexSplashScreenKt.DexSplashScreen(com.google.firebase.b_2.p(b | 1), (k_2) composer, (j_2) c, (Function0) d);
        return Unit.INSTANCE;
    }
}
