/*
 * A three-argument function whose kind picks one of three unrelated jobs. Kind 0 multiplies two
 * decimal strings and rounds the product to a scale. Kind 1 draws q_2.i or calls composer.D()
 * depending on the Composer's answer. Any other kind tests whether an HTTP response status is a
 * server error.
 */
package com.landaza.futures.history.shield;

import androidx.compose.runtime.Composer;

import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.util.AppConfig;
import com.valtatix.appkit.ui.components.internal.commons.q_2;

import decimal.DecimalMath2;

import app.format.FormatUtils;

import functions.TriFunction;

import io.ktor.client.statement.HttpResponse;
import io.sentry.android.core.b1_2;

import kotlin.Unit;

public final class ShieldTriFunction implements TriFunction {
    public final int kind;

    public ShieldTriFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // The scale comes in boxed as the third argument and is handed to
                // FormatUtils.roundUpToScale together with the product string from
                // DecimalMath2.multiply.
                int scale = ((Integer) obj3).intValue();
                int i = FutureShieldHistoryActivity.$stable;
                try {
                    String result = DecimalMath2.multiply(str, str2);
                    FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                    return FormatUtils.roundUpToScale(scale, result);
                } catch (Exception e) {
                    String simpleName = FutureMathUtils.class.getSimpleName();
                    String string = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, string);
                    }
                    return "0";
                }
            case 1:
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // The low bit of changed, and whether the bits masked by 17 differ from 16, are
                // passed to composer.o. When it returns false, composer.D() runs instead of q_2.i.
                if (composer.o(changed & 1, (changed & 17) != 16)) {
                    q_2.i(0L, 0.0f, composer, 0, 3);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                // true for server errors (5xx)
                int statusCode = ((HttpResponse) obj3).getStatus().getValue();
                return 500 <= statusCode && statusCode < 600;
        }
    }
}
