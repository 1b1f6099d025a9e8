/*
 * Acts as a one-argument function with two modes. Mode 0 reads endTime as a Long and the argument
 * as a zero-based step count, and returns the time one step interval past that count before
 * endTime. The other mode draws on the given draw scope, and there second serves as the fallback
 * color.
 */
package com.landaza.finance.vm;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.h0_2;

import geometry.SizeConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinanceFunction implements Function1 {
    public final int mode;
    public final Object endTime;
    public final long second;

    public FinanceFunction(Object endTime, long j, int mode) {
        this.mode = mode;
        this.endTime = endTime;
        this.second = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // With endTime 10000 and second 1000, step 0 gives 10000 - 1*1000 = 9000 and step
                // 2 gives 7000.
                return Long.valueOf(((Long) this.endTime).longValue() - (((Long) obj).longValue() + 1L) * this.second);
            default: {
                // Draws the content, then a stroke in the given color or the fallback color
                h0_2 color = (h0_2) this.endTime;
                androidx.compose.ui.graphics.drawscope.c scope = (androidx.compose.ui.graphics.drawscope.c) obj;
                scope.X1();
                // A null endTime passes the long in second as the color, so in this mode second
                // holds a color value rather than a duration.
                DrawScope.s0(scope, SizeConverter.convert(scope.D()), color != null ? color.a : this.second,
                        new androidx.compose.ui.graphics.drawscope.h_2(scope.A1(2), 0.0F, 1, 1, null, 18), 20);
                return Unit.INSTANCE;
            }
        }
    }
}
