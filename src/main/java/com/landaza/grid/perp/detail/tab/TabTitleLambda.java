/*
 * Replays one of two title composables on the stored string, chosen by variant: 0 calls
 * OrderDetailComposables.LevelIndexBadge, and any other value calls PointsKt.PointsTitle.
 */
package com.landaza.grid.perp.detail.tab;

import com.landaza.growth.points.PointsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTitleLambda implements Function2 {
    public final int variant;
    public final String title;

    public TabTitleLambda(String title, int changed, int variant) {
        this.variant = variant;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass b_2.p(1), so the flags value depends on neither the variant
                // nor the title.
                final int dividerChanged = com.google.firebase.b_2.p(1);
                OrderDetailComposables.LevelIndexBadge(this.title, (androidx.compose.runtime.k_2) composer, dividerChanged);
                return Unit.INSTANCE;
            // Any variant other than 0, such as 1, takes this branch.
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int titleChanged = com.google.firebase.b_2.p(1);
                PointsKt.PointsTitle(this.title, composer, titleChanged);
                return Unit.INSTANCE;
        }
    }
}
