/*
 * A Function3 with four behaviours, chosen by the constructor's int. One adds a drawing step
 * tinted with a colour read from the composition, and caches the draw function per colour. Two
 * multiply two decimal strings and round the product to a scale, returning "0" on failure; they
 * differ only in which activity field they read. The last runs a component only when its changed
 * flags pass a bit check.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.futures.features.tpsl.FutureOrderStrategyDetailsActivity;
import com.landaza.futures.history.FutureOrderDetailsActivity;
import com.landaza.util.AppConfig;

import app.format.FormatUtils;

import math.DecimalMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements kotlin.jvm.functions.Function3 {
    public final int a;

    public b_2(int i) {
        a = i;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Shared fallback for both multiply branches: it stays "0" whenever multiplying or
        // rounding throws, so the catch blocks need not assign it.
        String s = "0";
        switch (a) {
            case 0:
                {
                    Modifier modifier = (Modifier) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // This call and the F() call before the return enclose all work in this
                    // branch; both must run on every path through it.
                    composer.L(-2126899193);
                    long color = composer.M(androidx.compose.foundation.text.selection.p1_2.a).a;
                    boolean changed = composer.e(color);
                    Object remembered = composer.w();
                    // A new c is created and stored with p only when e(color) reports true or w()
                    // returns the Composer.a_2.a marker; otherwise the stored function is reused,
                    // so an unchanged colour keeps the same function object.
                    if (changed || remembered == Composer.a_2.a) {
                        remembered = new c(color);
                        composer.p(remembered);
                    }
                    Function1 function = (Function1) remembered;
                    // The drawing step is appended to the incoming modifier, so earlier modifiers
                    // stay ahead of it in the chain.
                    Modifier result = modifier.T0(androidx.compose.ui.draw.m_2.b(Modifier.a_2.a,
                            function));
                    composer.F();
                    return result;
                }
            case 1:
                {
                    String first = (String) o;
                    String second = (String) o1;
                    int scale = (Integer) o2;
                    int requestCode = FutureOrderStrategyDetailsActivity.$stable;
                    try {
                        String value = DecimalMath.multiply(first, second);
                        s = FormatUtils.roundUpToScale(scale, value);
                    } catch (Exception e) {
                        String simpleName = FutureMathUtils.class.getSimpleName();
                        String message = e.toString();
                        if (AppConfig.isDebug) {
                            io.sentry.android.core.b1_2.c(simpleName, message);
                        }
                    }
                    return s;
                }
            case 2:
                {
                    String first = (String) o;
                    String second = (String) o1;
                    int scale = (Integer) o2;
                    int requestCode = FutureOrderDetailsActivity.$stable;
                    try {
                        String value = DecimalMath.multiply(first, second);
                        s = FormatUtils.roundUpToScale(scale, value);
                    } catch (Exception e) {
                        String simpleName = FutureMathUtils.class.getSimpleName();
                        String message = e.toString();
                        if (AppConfig.isDebug) {
                            io.sentry.android.core.b1_2.c(simpleName, message);
                        }
                    }
                    return s;
                }
            default:
                {
                    ((Boolean) o).getClass();
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // The 0x11 mask keeps bits 1 and 16, and only 16 makes the check false. For
                    // example, 16 takes the D() path, while 17 masks to 17 and draws.
                    if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                        com.valtatix.appkit.ui.components.internal.commons.q_2.a(0L, composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
