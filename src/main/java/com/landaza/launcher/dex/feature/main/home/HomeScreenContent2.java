/*
 * Assembles the themed home screen. It gathers the activity, the context, a dialog factory found
 * from that context, the announcement state from an optional ProgressTracker, five flows of the
 * HomeViewModel and two scroll holders starting at 0. These go to HomeHeader for the top bar and
 * to HomeRefreshContent for the body of androidx.compose.material.t3_2.a. A lambda calling
 * HomeFragmentKt.stopProgressTracking is built once and passed with Unit to r0_2.d.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.announcement2.AnnouncementListUIState;

import com.landaza.portfolio.api.home.HomeTips;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import app.garmeto.GarmeToFactory;
import app.garmeto.ProviderLocator;

import app.progress.ProgressTracker;
import app.progress.ServiceLocator;

import theme.ThemeProviders;

import colors.AppColorScheme;

public final class HomeScreenContent2 implements Function2 {
    public final HomeViewModel viewModel;
    public final Function0<Unit> onHeaderClick;
    public final Function0<Unit> onRefresh;
    public final Function1<HomeTips, Unit> onTipClick;
    public final Function2<Integer, Integer, Unit> onScroll;
    public final int bottomPadding;

    public HomeScreenContent2(HomeViewModel viewModel, Function0<Unit> onHeaderClick, Function0<Unit> onRefresh, Function1<? super HomeTips, Unit> onTipClick, Function2<? super Integer, ? super Integer, Unit> onScroll, int bottomPadding) {
        this.viewModel = viewModel;
        this.onHeaderClick = onHeaderClick;
        this.onRefresh = onRefresh;
        this.onTipClick = (Function1<HomeTips, Unit>) onTipClick;
        this.onScroll = (Function2<Integer, Integer, Unit>) onScroll;
        this.bottomPadding = bottomPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer initialValue = 0;
        // Only a value of 2 in the low two bits, with composer.i() true, skips to composer.D(). A
        // value of 0, 1 or 3 always runs the body.
        if ((changed & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Activity activity = composer.M(LocalActivityKt.a);
            Context context = composer.M(AndroidCompositionLocals_androidKt.b);
            composer.L(-2041970940);
            boolean contextChanged = composer.K(context);
            Object remembered = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // ProviderLocator.findProvider runs again only when composer.K(context) returns true
            // or w() returns the empty value, so one lookup serves each context.
            if (contextChanged || remembered == empty) {
                remembered = ProviderLocator.findProvider(context);
                composer.p(remembered);
            }
            GarmeToFactory dialogFactory = (GarmeToFactory) remembered;
            composer.F();
            ProgressTracker tracker = ServiceLocator.findImplementation();
            StateFlow<AnnouncementListUIState> state;
            // A null tracker leaves state null, and no flow is read for it below.
            if (tracker != null) {
                state = tracker.getState();
            } else {
                state = null;
            }
            composer.L(-2041966542);
            t3_2 trackerState;
            // The a_2.b call runs only when a flow exists, but the L and F around it are always
            // called, so the calls after it line up either way.
            if (state == null) {
                trackerState = null;
            } else {
                trackerState = androidx.lifecycle.compose.a_2.b(state, composer, 0);
            }
            composer.F();
            AnnouncementListUIState announcementListState;
            // A missing tracker, a missing flow or a null current value all fall back to
            // the default AnnouncementListUIState (first page, nothing loaded). Downstream code always gets a non-null state.
            if (trackerState == null || (announcementListState = (AnnouncementListUIState) trackerState.getValue()) == null) {
                announcementListState = new AnnouncementListUIState(kotlin.collections.CollectionsKt.emptyList(), 1, false, false, false);
            }
            HomeViewModel homeViewModel = this.viewModel;
            // The holders from the five HomeViewModel flows all go to HomeRefreshContent.
            // loginState also goes to HomeHeader.
            n1_2 loginState = androidx.lifecycle.compose.a_2.b(homeViewModel.loginState, composer, 0);
            n1_2 uiState = androidx.lifecycle.compose.a_2.b(homeViewModel.uiState, composer, 0);
            n1_2 showEyeState = androidx.lifecycle.compose.a_2.b(homeViewModel.showEye, composer, 0);
            n1_2 bannersState = androidx.lifecycle.compose.a_2.b(homeViewModel.banners, composer, 0);
            n1_2 bannerLoadingState = androidx.lifecycle.compose.a_2.b(homeViewModel.bannerLoading, composer, 0);
            composer.L(-2041948205);
            Object indexHolder = composer.w();
            // No key is checked, so a holder starting at initialValue 0 is made only when w()
            // returns the empty value. scrollIndex and scrollOffset travel down to HomeLazyContent
            // beside onScroll.
            if (indexHolder == empty) {
                indexHolder = androidx.compose.runtime.i_2.h(initialValue);
                composer.p(indexHolder);
            }
            n1_2 scrollIndex = (n1_2) indexHolder;
            Object offsetHolder = android.support.v4.media.session.b_2.f(composer, -2041946253);
            if (offsetHolder == empty) {
                offsetHolder = androidx.compose.runtime.i_2.h(initialValue);
                composer.p(offsetHolder);
            }
            n1_2 scrollOffset = (n1_2) offsetHolder;
            composer.F();
            Unit unit = Unit.INSTANCE;
            composer.L(-2041944216);
            Object effect = composer.w();
            // Like the scroll holders, this lambda is built only when the slot returns the empty
            // value. The value passed with it to r0_2.d is the constant Unit.
            if (effect == empty) {
                // The first commit's HomeFragment.kt stopProgressTracking(), called by nothing else.
                effect = (Function2) (scope, continuation) -> HomeFragmentKt.stopProgressTracking((Continuation) continuation);
                composer.p(effect);
            }
            Function2 startEffect = (Function2) effect;
            composer.F();
            r0_2.d(composer, unit, startEffect);
            // The colour is the primary entry of backgroundColors in the AppColorScheme read from
            // ThemeProviders.colorsLocal. HomeScreen calls this lambda inside
            // ThemeProviders.AppTheme.
            long backgroundColor = ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).backgroundColors.primary;
            Function0<Unit> onHeaderClick = this.onHeaderClick;
            ComposableLambdaImpl topBar = androidx.compose.runtime.internal.l_2.c(69773061, new HomeHeader(onHeaderClick, context, activity, loginState), composer);
            Function2<Integer, Integer, Unit> onScroll = this.onScroll;
            int bottomPadding = this.bottomPadding;
            HomeViewModel homeViewModel2 = this.viewModel;
            Function0<Unit> onRefresh = this.onRefresh;
            Function1<HomeTips, Unit> onTipClick = this.onTipClick;
            // topBar is the third argument and backgroundColor the fourteenth. HomeRefreshContent
            // receives announcementListState resolved above, which is never null.
            androidx.compose.material.t3_2.a(null, null, topBar, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L, androidx.compose.runtime.internal.l_2.c(1847515628, new HomeRefreshContent(homeViewModel2, onRefresh, showEyeState, loginState, uiState, onTipClick, bannersState, context, bannerLoadingState, dialogFactory, onScroll, announcementListState, activity, bottomPadding, scrollIndex, scrollOffset), composer), composer, 384, 98299);
        }
        return Unit.INSTANCE;
    }
}
