/*
 * Supplies the lazy-list item body that shows the banner carousel. On each run it reads the
 * current list from the banners state, keeps one HomeBannerClickCallback for each context, and
 * passes both to BannerComposables.showBannerCarousel.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.content.Context;

import androidx.compose.foundation.layout.HomeBannerClickCallback;
import androidx.compose.runtime.t3_2;

import app.home.banner.BannerComposables;

import com.landaza.strapi.model.AppHomeBanner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.TriFunction;

public final class BannerItem implements TriFunction {
    public final Context context;
    public final t3_2<List<AppHomeBanner>> banners;

    public BannerItem(Context context, t3_2<? extends List<AppHomeBanner>> banners) {
        this.context = context;
        // The double cast widens the wildcard type to List<AppHomeBanner>. The cast is unchecked
        // and adds no runtime check, and the field is only read through getValue.
        this.banners = (t3_2<List<AppHomeBanner>>) (t3_2) banners;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) scopeArg;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            // The list is read on every run of the body. HomeLazyContent adds this item only when
            // the list was non-empty at the time it filled the scope.
            List<AppHomeBanner> list = banners.getValue();
            composer.L(437287715);
            Context context = this.context;
            boolean changed = composer.y(context);
            Object remembered = composer.w();
            // The callback is built again only when composer.y(context) returns true or the stored
            // value equals k_2.a_2.a. A new banner list alone therefore keeps the same callback.
            if (changed || remembered == androidx.compose.runtime.k_2.a_2.a) {
                remembered = new HomeBannerClickCallback(context, 4);
                composer.p(remembered);
            }
            Function1 onBannerClick = (Function1) remembered;
            composer.F();
            BannerComposables.showBannerCarousel(0, composer, null, list, onBannerClick);
        }
        return Unit.INSTANCE;
    }
}
