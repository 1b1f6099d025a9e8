/*
 * Composable lambda that draws one stat row. It passes its stored icon, tint, value and label,
 * together with the Composer it is given, to PointsKt.StatRow. The second argument must be an
 * Integer, or the cast in invoke throws.
 */
package com.landaza.growth.points;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final androidx.compose.ui.graphics.vector.c icon;
    public final long tint;
    public final String value;
    public final String label;

    public IconContent(androidx.compose.ui.graphics.vector.c icon, long tint, String value, String label, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PointsKt.StatRow(this.icon, this.tint, this.value, this.label, (Composer) obj, com.google.firebase.b_2.p(49));
        return Unit.INSTANCE;
    }
}
