/*
 * Three-argument function whose behaviour is picked by kind. Kind 0 multiplies two decimal strings
 * and rounds the product up to a given precision, falling back to "0" on any exception. Every
 * other kind works on a composer: it creates a k0_2 value only when the slot holds the a_2.a
 * marker, and passes the value to e_2.a.
 */
package com.landaza.futures.history;

import io.sentry.android.core.b1_2;

import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.util.AppConfig;

import decimal.DecimalMath;
import app.format.FormatUtils;
import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FallbackValueFunction implements TriFunction {
    public final int kind;

    public FallbackValueFunction(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                String left = (String) first;
                String right = (String) second;
                int displayPrecision = (Integer) third;
                String it;
                // Inputs must be a String, a String and a non-null Integer; otherwise the casts or
                // the unboxing above throw before the try block is reached.
                try {
                    String computed = DecimalMath.multiply(left, right);
                    FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                    it = FormatUtils.roundUpToScale(displayPrecision, computed);
                } catch (Exception e) {
                    String simpleName = FutureMathUtils.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    it = "0";
                }
                return it;
            }
            default: {
                Throwable ex = (Throwable) first;
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) second;
                ((Integer) third).getClass();
                Object remembered = composer.w();
                if (remembered == androidx.compose.runtime.k_2.a_2.a) {
                    remembered = new androidx.compose.foundation.gestures.k0_2(29);
                    composer.p(remembered);
                }
                com.valtatix.appkit.ui.components.internal.e_2.a((Function0) remembered, composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
