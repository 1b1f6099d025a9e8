/*
 * Builds the outer layer of the portfolio dashboard. invoke receives padding values, a Composer
 * and an int of flags, applies the padding to a modifier and wraps the content in PullRefreshBox.
 * The refresh action passed to PullRefreshBox is kept in the composer's slot and rebuilt on the
 * first pass, or when the K check on pullRefreshState or onRefresh returns true. The content slot
 * gets a new PortfolioDashboardBody built from every other captured field, so the constructor
 * order of both classes and the call that links them must stay in step.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.ui.Modifier;

import functions.TriFunction;

import com.landaza.compose.components.banner.BannerItem;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing TriFunction lets invoke take the padding values, the Composer and the int flags, in
 * that order, and return Unit.
 */
public final class PortfolioDashboardScreen implements TriFunction {
   /**
    * Used both as an input of the remembered refresh action and as the first argument of
    * PullRefreshBox; it is not forwarded to PortfolioDashboardBody.
    */
   public final PullRefreshState $pullRefreshState;
   public final Function0<Unit> $onRefresh;
   public final StateFlow<PortfolioLoginState> $state;
   public final Function0<Unit> $onConnectWallet;
   public final Function0<Unit> $onRestrictedTermsClick;
   public final Function0<Unit> $onDeposit;
   public final Function0<Unit> $onWithdraw;
   public final Function0<Unit> $onSwap;
   public final Function1<PortfolioTips, Unit> $onTipClick;
   public final Function1<DexLineChartDateEnum, Unit> $onDateRangeSelected;
   public final Function0<Unit> $onChartRetry;
   public final Function0<Unit> $onChartZoomIn;
   public final Function0<Unit> $onChartZoomOut;
   public final StateFlow<String> $title;
   public final PortfolioReferralRateViewModel $headerState;
   public final Function1<BannerItem, Unit> $onBannerAction;
   public final Function1<String, Unit> $onSearchChanged;
   public final Function0<Unit> $onBalanceClick;
   public final Function0<Unit> $onListItemClick;
   public final Function0<Unit> $onAddAsset;
   public final Function0<Unit> $onSettingsClick;
   public final State<Boolean> isRestrictedRegion$delegate;
   public final State<List<PortFolioLineChartBean>> lineChartData$delegate;
   public final State<PortFolioOverViewBalanceBean> balance$delegate;
   public final State<DexLineChartDateEnum> selectedDateRange$delegate;
   public final State<Boolean> isLoading$delegate;
   public final State<Integer> selectedTab$delegate;
   public final int $topPadding;

   /**
    * Parameters are raw types and n1_2; they are assigned to the generic fields by unchecked
    * conversion, without casts.
    */
   public PortfolioDashboardScreen(PullRefreshState pullRefreshState, Function0 onRefresh, StateFlow state,
         Function0 onConnectWallet, Function0 onRestrictedTermsClick, Function0 onDeposit, Function0 onWithdraw,
         Function0 onSwap, Function1 onTipClick, Function1 onDateRangeSelected, Function0 onChartRetry,
         Function0 onChartZoomIn, Function0 onChartZoomOut, StateFlow title, PortfolioReferralRateViewModel headerState,
         Function1 onBannerAction, Function1 onSearchChanged, Function0 onBalanceClick, Function0 onListItemClick,
         Function0 onAddAsset, Function0 onSettingsClick, n1_2 isRestrictedRegion, n1_2 lineChartData, n1_2 balance,
         n1_2 selectedDateRange, n1_2 isLoading, n1_2 selectedTab, int topPadding) {
      this.$pullRefreshState = pullRefreshState;
      this.$onRefresh = onRefresh;
      this.$state = state;
      this.$onConnectWallet = onConnectWallet;
      this.$onRestrictedTermsClick = onRestrictedTermsClick;
      this.$onDeposit = onDeposit;
      this.$onWithdraw = onWithdraw;
      this.$onSwap = onSwap;
      this.$onTipClick = onTipClick;
      this.$onDateRangeSelected = onDateRangeSelected;
      this.$onChartRetry = onChartRetry;
      this.$onChartZoomIn = onChartZoomIn;
      this.$onChartZoomOut = onChartZoomOut;
      this.$title = title;
      this.$headerState = headerState;
      this.$onBannerAction = onBannerAction;
      this.$onSearchChanged = onSearchChanged;
      this.$onBalanceClick = onBalanceClick;
      this.$onListItemClick = onListItemClick;
      this.$onAddAsset = onAddAsset;
      this.$onSettingsClick = onSettingsClick;
      this.isRestrictedRegion$delegate = isRestrictedRegion;
      this.lineChartData$delegate = lineChartData;
      this.balance$delegate = balance;
      this.selectedDateRange$delegate = selectedDateRange;
      this.isLoading$delegate = isLoading;
      this.selectedTab$delegate = selectedTab;
      this.$topPadding = topPadding;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      g2_2 paddingValues = (g2_2) var1;
      Composer composer = (Composer) var2;
      int changed = ((Number) var3).intValue();
      // If bits 1 and 2 of changed are clear, they are filled with 4 or 2 from
      // composer.K(paddingValues). The result is then masked with 0x13 and compared with 18. For
      // example, changed 16 with K false gives 18, so the emitting branch is skipped if i() is
      // true; changed 20 keeps its bits, and 20 & 0x13 = 16, so it always emits.
      if ((((changed & 6) == 0 ? changed | (composer.K(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.i()) {
         composer.D();
      } else {
         // paddingValues from the caller go through d2.e, then T0 chains SizeKt.c, and the result
         // becomes the modifier of PullRefreshBox.
         Modifier modifier = d2.e(Modifier.Companion.a, paddingValues).T0(SizeKt.c);
         composer.L(-265376311);
         PullRefreshState pullRefreshState = this.$pullRefreshState;
         // Using | rather than || makes composer.K(onRefresh) run even when stateChanged is
         // already true, so both checks happen on every pass.
         boolean stateChanged = composer.K(pullRefreshState);
         Function0<Unit> onRefresh = this.$onRefresh;
         boolean invalid = stateChanged | composer.K(onRefresh);
         // Remembered refresh callback, rebuilt when the state or callback changes
         Object cached = composer.w();
         // A new object is built and stored with p() on the first pass, when w() returns
         // Composer.Companion.a, or when either check is true; otherwise the stored object is
         // reused.
         if (invalid || cached == Composer.Companion.a) {
            cached = new androidx.compose.runtime.l_2(8, pullRefreshState, onRefresh);
            composer.p(cached);
         }

         // The cast requires the stored object to implement Function0; PullRefreshBox receives it
         // in place of onRefresh itself.
         Function0 refreshAction = (Function0) cached;
         // F() follows L(-265376311), with only the remember steps between them.
         composer.F();
         ComposableLambdaImpl indicator = PullRefreshIndicatorHolder.pullRefreshIndicator;
         // A new PortfolioDashboardBody is built on each emitting pass and wrapped with the key
         // -1544966071. Its arguments follow its constructor order, so adding a field means
         // updating both constructors and this call.
         PullRefreshKt.PullRefreshBox(pullRefreshState, refreshAction, modifier, false, 0.0F, 0.0F, 0.0F, null, indicator, false,
               androidx.compose.runtime.internal.l_2.c(-1544966071,
               new PortfolioDashboardBody(this.$state, this.$onConnectWallet, this.$onRestrictedTermsClick, this.$onDeposit,
                     this.$onWithdraw, this.$onSwap, this.$onTipClick, this.$onDateRangeSelected, this.$onChartRetry,
                     this.$onChartZoomIn, this.$onChartZoomOut, this.$title, this.$headerState, this.$onBannerAction,
                     this.$onSearchChanged, this.$onBalanceClick, this.$onListItemClick, this.$onAddAsset,
                     this.$onSettingsClick, this.isRestrictedRegion$delegate, this.lineChartData$delegate,
                     this.balance$delegate, this.selectedDateRange$delegate, this.isLoading$delegate,
                     this.selectedTab$delegate, this.$topPadding), composer),
               composer, 100663296, 760);
      }

      // Unit is returned whether content was emitted or skipped.
      return Unit.INSTANCE;
   }
}
