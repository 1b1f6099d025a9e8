/*
 * Composes the pull-to-refresh body from the padding it is handed. It creates a PullRefreshState
 * that starts not refreshing and passes isRefreshing, with a lambda calling
 * HomeFragmentKt.finishPullRefresh on that state, to r0_2.d. It then wraps the area in
 * PullRefreshLayout with a cached RefreshAction and puts a new HomeBannerListContent inside.
 * onRefresh goes only to RefreshAction; every other field is forwarded to HomeBannerListContent.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t3_2;

import app.announcement2.AnnouncementListUIState;

import com.landaza.portfolio.api.home.HomeTips;
import com.landaza.strapi.model.AppHomeBanner;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.garmeto.GarmeToFactory;

import app.home.portfolio.HomePortfolioUiState;

public final class HomeRefreshContent implements functions.TriFunction {
    public final HomeViewModel viewModel;
    public final Function0<Unit> onRefresh;
    public final t3_2<Boolean> showEyeState;
    public final t3_2<WalletLoginState> loginState;
    public final t3_2<HomePortfolioUiState> uiState;
    public final Function1<HomeTips, Unit> onTipClick;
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

    /**
     * The state parameters are typed n1_2 yet stored into t3_2 fields without a cast, so n1_2 must
     * be a subtype of t3_2.
     */
    public HomeRefreshContent(
        HomeViewModel viewModel, 
        Function0 onRefresh, 
        n1_2 showEyeState, 
        n1_2 loginState, 
        n1_2 uiState, 
        Function1 onTipClick, 
        n1_2 bannersState, 
        Context context, 
        n1_2 bannerLoadingState, 
        GarmeToFactory dialogFactory, 
        Function2 onScroll, 
        AnnouncementListUIState announcementState, 
        Activity activity, 
        int bottomPadding, 
        n1_2 scrollIndex, 
        n1_2 scrollOffset
    ) {
        this.viewModel = viewModel;
        this.onRefresh = onRefresh;
        this.showEyeState = showEyeState;
        this.loginState = loginState;
        this.uiState = uiState;
        this.onTipClick = onTipClick;
        this.bannersState = bannersState;
        this.context = context;
        this.bannerLoadingState = bannerLoadingState;
        this.dialogFactory = dialogFactory;
        this.onScroll = onScroll;
        this.announcementState = announcementState;
        this.activity = activity;
        this.bottomPadding = bottomPadding;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g2_2 paddingValues = (g2_2) obj;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Unless the caller set a bit under mask 6, 4 or 2 is added from
        // composer.K(paddingValues). Mask 19 keeps 1, 2 and 16, and 16 can only come from the
        // caller. Example: changed 0 with K false gives 2, and 2 & 19 is not 18, so the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.K(paddingValues) ? 4 : 2;
        }
        if ((changed & 19) != 18 || !composer.i()) {
            // false is the starting refreshing flag. isRefreshing is read on every pass through
            // this branch.
            PullRefreshState refreshState = PullRefreshKt.rememberPullRefreshState(false, composer);
            Boolean refreshing = refreshState.isRefreshing();
            composer.L(-1741692063);
            boolean stateChanged = composer.K(refreshState);
            Object effect = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // The lambda captures refreshState, so it is rebuilt when composer.K(refreshState)
            // returns true or w() returns the empty value. Otherwise the stored one is kept.
            if (stateChanged || effect == empty) {
                // The first commit's HomeFragment.kt finishPullRefresh(state), called by nothing else.
                effect = (Function2) (scope, continuation) -> HomeFragmentKt.finishPullRefresh(refreshState, (Continuation) continuation);
                composer.p(effect);
            }
            Function2 refreshEffect = (Function2) effect;
            composer.F();
            r0_2.d(composer, refreshing, refreshEffect);
            // The caller's paddingValues is applied first through d2.e, then both SizeKt calls
            // with 1.0f.
            androidx.compose.ui.j_2 modifier = SizeKt.b(SizeKt.c(d2.e(androidx.compose.ui.j_2.a_2.a, paddingValues), 1.0f), 1.0f);
            composer.L(-1741682513);
            boolean refreshChanged = composer.K(refreshState);
            HomeViewModel viewModel = this.viewModel;
            boolean viewModelChanged = refreshChanged | composer.y(viewModel);
            Function0<Unit> onRefresh = this.onRefresh;
            boolean invalid = viewModelChanged | composer.K(onRefresh);
            Object action = composer.w();
            // RefreshAction captures refreshState, viewModel and onRefresh, and is rebuilt when
            // the check on any of the three returns true.
            if (invalid || action == empty) {
                action = new RefreshAction(refreshState, viewModel, onRefresh);
                composer.p(action);
            }
            Function0 refreshAction = (Function0) action;
            composer.F();
            // A new HomeBannerListContent is built on every pass through this branch. The
            // indicator slot gets HomeComposables.pullRefreshIndicatorLambda.
            PullRefreshKt.PullRefreshLayout(refreshState, refreshAction, modifier, false, 0.0f, 0.0f, 0.0f, null, HomeComposables.pullRefreshIndicatorLambda, false, androidx.compose.runtime.internal.l_2.c(-878075693, new HomeBannerListContent(this.showEyeState, this.loginState, this.uiState, this.onTipClick, this.viewModel, this.bannersState, this.context, this.bannerLoadingState, this.dialogFactory, this.onScroll, this.announcementState, this.activity, this.bottomPadding, this.scrollIndex, this.scrollOffset), composer), composer, 100663296, 760);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
