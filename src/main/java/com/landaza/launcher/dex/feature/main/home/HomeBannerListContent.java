/*
 * Builds the scrolling list of the home screen. It turns bottomPadding into content padding using
 * the current Density, keeps one HomeLazyContent in the composer slot, and passes both to
 * androidx.compose.foundation.lazy.f_2.a. HomeLazyContent receives every field except
 * bottomPadding, so the scroll holders and onScroll reach the list items through it.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.announcement2.AnnouncementListUIState;

import com.landaza.portfolio.api.home.HomeTips;
import com.landaza.strapi.model.AppHomeBanner;

import compose.density.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.garmeto.GarmeToFactory;

import app.home.portfolio.HomePortfolioUiState;

public final class HomeBannerListContent implements Function2 {
    public final t3_2<Boolean> showEyeState;
    public final t3_2<WalletLoginState> loginState;
    public final t3_2<HomePortfolioUiState> uiState;
    public final Function1<HomeTips, Unit> onTipClick;
    public final HomeViewModel viewModel;
    public final t3_2<List<AppHomeBanner>> bannersState;
    public final Context context;
    public final t3_2<Boolean> bannerLoadingState;
    public final GarmeToFactory dialogFactory;
    public final Function2<Integer, Integer, Unit> onScroll;
    public final AnnouncementListUIState announcementState;
    public final Activity activity;
    public final int bottomPadding;
    public final n1_2<Integer> scrollIndex;
    public final n1_2<Integer> scrollOffset;

    public HomeBannerListContent(
        t3_2<Boolean> showEyeState, 
        t3_2<? extends WalletLoginState> loginState, 
        t3_2<HomePortfolioUiState> uiState, 
        Function1<? super HomeTips, Unit> onTipClick, 
        HomeViewModel viewModel, 
        t3_2<? extends List<AppHomeBanner>> bannersState, 
        Context context, 
        t3_2<Boolean> bannerLoadingState, 
        GarmeToFactory dialogFactory, 
        Function2<? super Integer, ? super Integer, Unit> onScroll, 
        AnnouncementListUIState announcementState, 
        Activity activity, 
        int bottomPadding, 
        n1_2<Integer> scrollIndex, 
        n1_2<Integer> scrollOffset
    ) {
        this.showEyeState = showEyeState;
        // These casts only remove wildcards from generic types. Java erases generics, so they are
        // unchecked and nothing is tested at run time.
        this.loginState = (t3_2<WalletLoginState>) loginState;
        this.uiState = uiState;
        this.onTipClick = (Function1<HomeTips, Unit>) onTipClick;
        this.viewModel = viewModel;
        this.bannersState = (t3_2<List<AppHomeBanner>>) (t3_2) bannersState;
        this.context = context;
        this.bannerLoadingState = bannerLoadingState;
        this.dialogFactory = dialogFactory;
        this.onScroll = (Function2<Integer, Integer, Unit>) onScroll;
        this.announcementState = announcementState;
        this.activity = activity;
        this.bottomPadding = bottomPadding;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // A value of 2 in the low two bits, with composer.i() true, takes the short path. Any
        // other value, such as 0 or 1, rebuilds the padding and the list.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The value read through CompositionLocalsKt.h is cast, so that local must hold a
            // compose.density.Density.
            Object density = composer.M(CompositionLocalsKt.h);
            int bottomPadding = this.bottomPadding;
            // Only the fourth value is non-zero: the int bottomPadding passed through
            // Density.toDp. The first three are 0.0f.
            i2_2 contentPadding = d2.b(0.0f, 0.0f, 0.0f, ((Density) density).toDp(bottomPadding), 7);
            composer.L(1247559347);
            // Twelve inputs are checked. scrollIndex, scrollOffset and bottomPadding are not, so a
            // change to those alone keeps the stored HomeLazyContent.
            boolean changed = composer.K(this.showEyeState) | composer.K(this.loginState) | composer.K(this.uiState) | composer.K(this.onTipClick) | composer.y(this.viewModel) | composer.K(this.bannersState) | composer.y(this.context) | composer.K(this.bannerLoadingState) | composer.y(this.dialogFactory) | composer.K(this.onScroll);
            AnnouncementListUIState announcementState = this.announcementState;
            boolean invalid = changed | composer.y(announcementState) | composer.y(this.activity);
            Object remembered = composer.w();
            if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                // HomeLazyContent takes its arguments in its own order, with announcementState
                // first and viewModel before uiState. A change to its constructor must be matched
                // here by position.
                HomeLazyContent lazyContent = new HomeLazyContent(announcementState, this.showEyeState, this.loginState, this.onTipClick, this.viewModel, this.uiState, this.bannersState, this.context, this.bannerLoadingState, this.dialogFactory, this.scrollIndex, this.scrollOffset, this.onScroll, this.activity);
                composer.p(lazyContent);
                remembered = lazyContent;
            }
            Function1 content = (Function1) remembered;
            composer.F();
            androidx.compose.foundation.lazy.f_2.a(null, null, contentPadding, false, null, null, null, false, null, content, composer, 0, 507);
        }
        return Unit.INSTANCE;
    }
}
