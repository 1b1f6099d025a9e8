/*
 * Combines two statement bodies and one drawing body around a captured long. Kind 0 hands it to
 * JsonRpcHistoryQueries.n, and kinds other than 0 and 1 bind it as parameter 0. Kind 1 passes it
 * to DrawScope.i1 with two points and a width.
 */
package com.valtatix.android.sdk.storage.data.dao;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class l_2 implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final long b;

    public l_2(long l, int kind) {
        a = kind;
        b = l;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return JsonRpcHistoryQueries.n(b, (SqlPreparedStatement) o);
            case 1:
                {
                    DrawScope scope = (DrawScope) o;
                    float width = scope.A1(1);
                    float halfWidth = width / 2.0F;
                    // Start and end points are two floats packed into one long each.
                    long startXBits = Float.floatToRawIntBits(0.0F);
                    // x goes in the high 32 bits and y in the low 32. Masking with 0xffffffffL
                    // stops a negative int from sign-extending into the x half. With width 4, both
                    // points get y 2.0.
                    long start = Float.floatToRawIntBits(halfWidth) & 0xffffffffL | startXBits << 32;
                    // End x reuses the high 32 bits of scope.D(), and the start x is 0.
                    long endXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.D() >> 32)));
                    long end = Float.floatToRawIntBits(halfWidth) & 0xffffffffL | endXBits << 32;
                    DrawScope.i1(scope, b, start, end, width, null, 496);
                    return Unit.INSTANCE;
                }
            default:
                ((SqlPreparedStatement) o).bindLong(0, b);
                return Unit.INSTANCE;
        }
    }
}
