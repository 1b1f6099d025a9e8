/*
 * Keeps the items, modifier, indicator switch, interval and both item callbacks, and repeats the
 * AsterBanner call on each invoke with the supplied Composer; the Integer argument is unboxed and
 * otherwise ignored.
 */
package com.landaza.compose.components.banner;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for BannerKt.AsterBanner. It calls AsterBanner again with the arguments captured at the
 * first call.
 */
public final class BannerListContent implements Function2 {
    public final long intervalMillis;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final boolean showIndicator;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A single flag word, unlike the pager entries, which carry two; it is forwarded with bit 0
     * set.
     */
    public final int $changed;

    public BannerListContent(List items, androidx.compose.ui.Modifier modifier, boolean showIndicator, long intervalMillis, Function1 onItemClick, Function1 onItemLongClick, int $changed) {
        this.items = items;
        this.modifier = modifier;
        this.showIndicator = showIndicator;
        this.intervalMillis = intervalMillis;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        // this.$changed | 1 sets bit 0 before b_2.p, e.g. a stored 0x30 becomes 0x31; the
        // callbacks and the remaining arguments are passed exactly as stored.
        int $changed1 = com.google.firebase.b_2.p(this.$changed | 1);
        BannerKt.AsterBanner(this.items, this.modifier, this.showIndicator, this.intervalMillis, this.onItemClick, this.onItemLongClick, composer, $changed1);
        return Unit.INSTANCE;
    }
}
