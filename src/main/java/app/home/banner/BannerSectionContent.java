/*
 * Restart lambda for showBannerCarousel. It keeps the list, modifier and click callback, and when
 * invoked with a composer it calls showBannerCarousel again with them, using flags from b_2.p(1).
 */
package app.home.banner;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerSectionContent implements Function2 {
    public final List banners;
    public final j_2 modifier;
    public final Function1 onBannerClick;

    public BannerSectionContent(List banners, j_2 modifier, Function1 onBannerClick, int changed) {
        this.banners = banners;
        this.modifier = modifier;
        this.onBannerClick = onBannerClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        BannerComposables.showBannerCarousel(com.google.firebase.b_2.p(1), composer, this.modifier, this.banners, this.onBannerClick);
        return Unit.INSTANCE;
    }
}
