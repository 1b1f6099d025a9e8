/*
 * Canvas draw callback that first strokes a circle in $color, then reads the current float from
 * $alphaTransition and draws a second stroked shape whose first value is the $radius long. The
 * second shape is drawn between a().m() and BuilderUtils.restore. Both stroke widths pass through
 * A1. Because the transition is read on every invocation, each frame uses the value it holds at
 * that moment.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.h_2;

import app.bridge.BuilderUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaPulseDrawer implements Function1 {
    public final t3_2 $alphaTransition;
    public final long $color;
    public final long $radius;
    public final float $strokeWidth;

    public AlphaPulseDrawer(long j, float f, InfiniteTransition.a_2 derivedListState, long j2) {
        this.$color = j;
        this.$strokeWidth = f;
        this.$alphaTransition = derivedListState;
        this.$radius = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope $this$Canvas = (DrawScope) obj;
        DrawScope.k0($this$Canvas, this.$color, 0.0f, 0L, new h_2($this$Canvas.A1(this.$strokeWidth), 0.0f, 0, 0, null, 30), 110);
        // Read inside invoke rather than in the constructor so the value follows the running
        // transition; it goes to a.i together with M1().
        float fFloatValue = ((Number) this.$alphaTransition.getValue()).floatValue();
        long _jM1 = $this$Canvas.M1();
        androidx.compose.ui.graphics.drawscope.a_2.b _this_$iv_this = $this$Canvas.C1();
        // The value from d() is captured before a().m() so that the finally block can hand it to
        // BuilderUtils.restore, which runs even when a.i or T1 throws.
        long _size$iv = _this_$iv_this.d();
        _this_$iv_this.a().m();
        try {
            _this_$iv_this.a.i(fFloatValue, _jM1);
            long jCanvas = this.$radius;
            DrawScope.T1($this$Canvas, jCanvas, 0.0f, 108.0f, 0L, 0L, new h_2($this$Canvas.A1(this.$strokeWidth), 0.0f, 1, 0, null, 26), 880);
        } finally {
            // Undo the transform applied above
            BuilderUtils.restore(_this_$iv_this, _size$iv);
        }
        return Unit.INSTANCE;
    }
}
