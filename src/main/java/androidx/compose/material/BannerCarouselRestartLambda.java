/*
 * Replays the banner carousel with the list and click callback captured at its first call, so the
 * runtime can redraw it alone.
 */
package androidx.compose.material;

import androidx.compose.runtime.k_2;

import app.home.banner.BannerComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** showBannerCarousel's restart block: invoked with (composer, ignored), it shows the carousel again. */
public final class BannerCarouselRestartLambda implements Function2 {
    public final List a;
    public final Function1 b;
    public final int c;

    public BannerCarouselRestartLambda(List list, Function1 onBannerClick, int changed) {
        this.a = list;
        this.b = onBannerClick;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The changed flags go on with their lowest bit forced on, and the modifier is always the
        // plain Modifier.Companion, since none is captured.
        BannerComposables.showBannerCarousel(com.google.firebase.b_2.p(c | 1), (k_2) composer, androidx.compose.ui.Modifier.Companion, a, b);
        return Unit.INSTANCE;
    }
}
