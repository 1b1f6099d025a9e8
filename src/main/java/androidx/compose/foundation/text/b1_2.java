/*
 * A Function3 with four behaviours, chosen by the constructor's int. It can run a passed
 * composable function under a bit check on its changed flags, or multiply two decimal strings and
 * round the product to a given scale, returning "0" on any failure. It can also forward to the
 * view preloader, or emit a background box sized from s.f_2 for an item.
 */
package androidx.compose.foundation.text;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.futures.history.FutureHistoryActivity;
import com.landaza.launcher.init.prefetch.layout.PreloadViewInitializer;
import com.landaza.util.AppConfig;

import app.format.FormatUtils;

import math.DecimalMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b1_2 implements kotlin.jvm.functions.Function3 {
    public final int a;

    public b1_2(int i) {
        a = i;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (a) {
            case 0:
                {
                    Function2 function = (Function2) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When neither bit 2 nor bit 4 is set, the call's result decides which one is
                    // added; for example, a changed value of 0 becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.y(function) ? 4 : 2;
                    }
                    // The 0x13 mask keeps bits 1, 2 and 16, and only the pattern 18 (16 + 2)
                    // yields false. For example, 18 takes the D() path, while 20 masks to 16 and
                    // runs the function.
                    if (composer.o(changed & 1, (changed & 0x13) != 18)) {
                        // Only bits 2, 4 and 8 of the flags are passed on to the function.
                        function.invoke(composer, changed & 0xe);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String first = (String) o;
                    String second = (String) o1;
                    int scale = (Integer) o2;
                    int requestCode = FutureHistoryActivity.$stable;
                    String result;
                    // Any Exception from multiplying or rounding, such as an unparsable string,
                    // gives "0"; the error text is passed on only when AppConfig.isDebug is set.
                    try {
                        String value = DecimalMath.multiply(first, second);
                        result = FormatUtils.roundUpToScale(scale, value);
                    } catch (Exception e) {
                        String simpleName = FutureMathUtils.class.getSimpleName();
                        String message = e.toString();
                        if (AppConfig.isDebug) {
                            io.sentry.android.core.b1_2.c(simpleName, message);
                        }
                        result = "0";
                    }
                    return result;
                }
            case 2:
                // The arguments must be a View, an Integer and a ViewGroup in that order, or the
                // casts throw ClassCastException.
                return PreloadViewInitializer.initializeView((View) o, (Integer) o1, (ViewGroup) o2);
            default:
                {
                    s.b_2 item = (s.b_2) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Same flag handling as branch 0, using K(item) to choose between 4 and 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.K(item) ? 4 : 2;
                    }
                    if (composer.o(changed & 1, (changed & 0x13) != 18)) {
                        // The item's c_3 is the only per-item input to the box; the other sizes
                        // come from shared s.f_2 values.
                        androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(SizeKt.d(SizeKt.c(androidx.compose.foundation.layout.d2.h(Modifier.a_2.a,
                                0.0F, s.f_2.l, 1), 1.0F), s.f_2.k), item.c_3, androidx.compose.ui.graphics.k1_2.a), composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
