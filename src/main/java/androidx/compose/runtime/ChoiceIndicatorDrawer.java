package androidx.compose.runtime;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's draw lambdas that capture one colour, merged under one class: kind picks the body.
 * Kind 1 is ChoiceItem's indicator under a selected item: a 2 dp line of the colour across the
 * full width on the bottom edge, as the notification tabs underline theirs.
 */
public final class ChoiceIndicatorDrawer implements Function1 {
    public final long a;
    public final int kind;

    public ChoiceIndicatorDrawer(long color, int kind) {
        this.a = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = drawScope.A1(2);
                // The size packs width in the high 32 bits and height in the low 32.
                float lineY = Float.intBitsToFloat((int) (drawScope.D() & 4294967295L)) - strokeWidth / 2.0f;
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L;
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.D() >> 32))) << 32
                        | 4294967295L & Float.floatToRawIntBits(lineY);
                DrawScope.i1(drawScope, this.a, start, end, strokeWidth, null, 496);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ChoiceIndicatorDrawer has no kind " + kind);
        }
    }
}
