/*
 * Repeats the BannerKt.PageIndicators call with the pager state, page, modifier and two long
 * values stored at construction. Each invoke takes a Composer, ignores the Integer's value, and
 * builds its flag word from the constant 385 rather than from any stored field.
 */
package com.landaza.compose.components.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerPagerContent implements Function2 {
    public final long startColor;
    public final long endColor;
    public final androidx.compose.ui.Modifier modifier;
    public final PagerState pagerState;
    public final int page;

    public BannerPagerContent(PagerState pagerState, int page, androidx.compose.ui.Modifier modifier, long startColor, long endColor, int $changed) {
        this.pagerState = pagerState;
        this.page = page;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        // 385 is 0x181, which is bit 0 plus 0x180, so b_2.p gets the same input on every call.
        int $changed1 = com.google.firebase.b_2.p(385);
        BannerKt.PageIndicators(this.pagerState, this.page, this.modifier, this.startColor, this.endColor, composer, $changed1);
        return Unit.INSTANCE;
    }
}
