/*
 * Stores every argument of BannerKt.InfiniteBannerPager, including a page count chosen by the
 * creator, and repeats the call each time invoke runs with a Composer and an Integer.
 * AutoScrollBannerContent fixes that count at 6, while this class forwards its own pageCount
 * field. Both classes treat the two flag words the same way: the first gets bit 0 set and the
 * second passes through.
 */
package com.landaza.compose.components.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerCarouselContent implements Function2 {
    public final float cornerRadius;
    public final Float aspectRatio;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 indicatorContent;
    public final ComposableLambdaImpl itemContent;
    public final int $changed;
    public final int $changed1;
    /**
     * Forwarded as the third InfiniteBannerPager argument; nothing here checks its range, so a
     * zero or negative value reaches the pager as given.
     */
    public final int pageCount;
    public final long intervalMillis;
    public final boolean autoScroll;

    public BannerCarouselContent(List items, androidx.compose.ui.Modifier modifier, int pageCount, long intervalMillis, boolean autoScroll, float cornerRadius, Float aspectRatio, Function2 indicatorContent, ComposableLambdaImpl itemContent, int $changed, int $changed1) {
        this.items = items;
        this.modifier = modifier;
        this.pageCount = pageCount;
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
        // A non-Composer first argument or a non-Integer second argument throws ClassCastException
        // here, before the pager is called.
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        // Only the first flag word has bit 0 forced on before b_2.p, e.g. 0x06 becomes 0x07;
        // $changed1 reaches the pager unchanged.
        int $changed1 = com.google.firebase.b_2.p(this.$changed | 1);
        BannerKt.InfiniteBannerPager(this.items, this.modifier, this.pageCount, this.intervalMillis, this.autoScroll, this.cornerRadius, this.aspectRatio, this.indicatorContent, this.itemContent, composer, $changed1, this.$changed1);
        return Unit.INSTANCE;
    }
}
