/*
 * Calls BannerKt.InfiniteBannerPager again with the arguments stored at construction, acting as a
 * Function2 that receives a Composer and an Integer. It keeps the list, modifier, timing, shape
 * and the two content lambdas, plus two int flag words. Each invoke forwards these fields,
 * changing only the first flag word, and supplies a fixed third argument.
 */
package com.landaza.compose.components.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoScrollBannerContent implements Function2 {
    public final float cornerRadius;
    public final Float aspectRatio;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 indicatorContent;
    public final ComposableLambdaImpl itemContent;
    public final int $changed;
    public final int $changed1;
    public final long intervalMillis;
    public final boolean autoScroll;

    public AutoScrollBannerContent(List items, androidx.compose.ui.Modifier modifier, long intervalMillis, boolean autoScroll, float cornerRadius, Float aspectRatio, Function2 indicatorContent, ComposableLambdaImpl itemContent, int $changed, int $changed1) {
        this.items = items;
        this.modifier = modifier;
        this.intervalMillis = intervalMillis;
        this.autoScroll = autoScroll;
        this.cornerRadius = cornerRadius;
        this.aspectRatio = aspectRatio;
        this.indicatorContent = indicatorContent;
        this.itemContent = itemContent;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // $composer must be a Composer and $force an Integer, or the casts throw
        // ClassCastException; the value of $force is unboxed and then discarded.
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        // Bit 0 of the stored first flag word is set before it goes through b_2.p, e.g. 0x30
        // becomes 0x31; the second flag word is passed as stored.
        int $changed1 = com.google.firebase.b_2.p(this.$changed | 1);
        // The third argument is the literal 6, in the slot where BannerCarouselContent passes its
        // stored pageCount, so calls from this class always supply 6 there.
        BannerKt.InfiniteBannerPager(this.items, this.modifier, 6, this.intervalMillis, this.autoScroll, this.cornerRadius, this.aspectRatio, this.indicatorContent, this.itemContent, composer, $changed1, this.$changed1);
        return Unit.INSTANCE;
    }
}
