package com.landaza.growth.points;

import androidx.compose.runtime.Composer;

import deposit.DepositComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws an InfoRow and reads extra as an icon vector. Any other variant draws a
 * NumberedInfoList and reads extra as a List. extra must match the variant, or the cast throws.
 */
public final class IconOrListContent implements Function2 {
    public final int variant;
    public final String content;
    public final String label;
    public final Object extra;
    public final int defaults;

    /**
     * The fourth constructor argument is never stored.
     */
    public IconOrListContent(String content, String label, Object obj, int i, int defaults, int variant) {
        this.variant = variant;
        this.content = content;
        this.label = label;
        this.extra = obj;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                PointsKt.InfoRow(this.content, this.label, (androidx.compose.ui.graphics.vector.c) this.extra, (Composer) obj, com.google.firebase.b_2.p(1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                DepositComposablesKt.NumberedInfoList(this.content, this.label, (List) this.extra, (Composer) obj, com.google.firebase.b_2.p(1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
