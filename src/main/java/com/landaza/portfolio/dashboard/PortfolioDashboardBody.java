/*
 * Renders the portfolio dashboard's content inside a Compose composition. The constructor captures
 * state holders and click callbacks, and invoke, called with a Composer and an int of flags, emits
 * the sections in a fixed order: the login wallet row, an optional restricted-region terms notice,
 * the overview, the action buttons, the referral banners, the balance overview and a bottom
 * spacer. Every State and StateFlow value is read inside invoke, not in the constructor, so each
 * invocation reflects the values current at that moment. Callbacks are only forwarded to child
 * composables; none of them is called here.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import compose.density.Density;
import featureflag.StakingEntranceFlag;
import resources.StringResources;

import com.landaza.common.R;
import com.landaza.compose.components.banner.BannerItem;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.ui.components.NoticesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing Function2 lets an instance be passed where a two-argument lambda is expected; the
 * first argument is treated as a Composer and the second as a Number whose int value holds flags.
 */
public final class PortfolioDashboardBody implements Function2 {
   /**
    * Passed with the composer to a_2.b on each invocation, and the getValue() result is handed to
    * LoginWalletRow.
    */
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
   /**
    * Read twice per invocation: once to decide whether TermsText is emitted, and once as the first
    * argument of PortfolioActionButtons.
    */
   public final State<Boolean> isRestrictedRegion$delegate;
   /**
    * Read twice per invocation, once for PortfolioOverview and again for BalanceOverview;
    * balance$delegate is read the same way.
    */
   public final State<List<PortFolioLineChartBean>> lineChartData$delegate;
   public final State<PortFolioOverViewBalanceBean> balance$delegate;
   public final State<DexLineChartDateEnum> selectedDateRange$delegate;
   public final State<Boolean> isLoading$delegate;
   public final State<Integer> selectedTab$delegate;
   /**
    * Used only in the height of the bottom spacer.
    */
   public final int $topPadding;

   /**
    * Each argument is stored as given. Wildcard parameter types such as StateFlow<? extends
    * PortfolioLoginState> are cast to the exact field types, and lineChartData goes through a raw
    * State cast.
    */
   public PortfolioDashboardBody(StateFlow<? extends PortfolioLoginState> state, Function0<Unit> onConnectWallet,
         Function0<Unit> onRestrictedTermsClick, Function0<Unit> onDeposit, Function0<Unit> onWithdraw,
         Function0<Unit> onSwap, Function1<? super PortfolioTips, Unit> onTipClick,
         Function1<? super DexLineChartDateEnum, Unit> onDateRangeSelected, Function0<Unit> onChartRetry,
         Function0<Unit> onChartZoomIn, Function0<Unit> onChartZoomOut, StateFlow<String> title,
         PortfolioReferralRateViewModel headerState, Function1<? super BannerItem, Unit> onBannerAction,
         Function1<? super String, Unit> onSearchChanged, Function0<Unit> onBalanceClick,
         Function0<Unit> onListItemClick, Function0<Unit> onAddAsset, Function0<Unit> onSettingsClick,
         State<Boolean> isRestrictedRegion, State<? extends List<PortFolioLineChartBean>> lineChartData,
         State<PortFolioOverViewBalanceBean> balance, State<? extends DexLineChartDateEnum> selectedDateRange,
         State<Boolean> isLoading, State<Integer> selectedTab, int topPadding) {
      this.$state = (StateFlow<PortfolioLoginState>) state;
      this.$onConnectWallet = onConnectWallet;
      this.$onRestrictedTermsClick = onRestrictedTermsClick;
      this.$onDeposit = onDeposit;
      this.$onWithdraw = onWithdraw;
      this.$onSwap = onSwap;
      this.$onTipClick = (Function1<PortfolioTips, Unit>) onTipClick;
      this.$onDateRangeSelected = (Function1<DexLineChartDateEnum, Unit>) onDateRangeSelected;
      this.$onChartRetry = onChartRetry;
      this.$onChartZoomIn = onChartZoomIn;
      this.$onChartZoomOut = onChartZoomOut;
      this.$title = title;
      this.$headerState = headerState;
      this.$onBannerAction = (Function1<BannerItem, Unit>) onBannerAction;
      this.$onSearchChanged = (Function1<String, Unit>) onSearchChanged;
      this.$onBalanceClick = onBalanceClick;
      this.$onListItemClick = onListItemClick;
      this.$onAddAsset = onAddAsset;
      this.$onSettingsClick = onSettingsClick;
      this.isRestrictedRegion$delegate = isRestrictedRegion;
      this.lineChartData$delegate = (State<List<PortFolioLineChartBean>>) (State) lineChartData;
      this.balance$delegate = balance;
      this.selectedDateRange$delegate = (State<DexLineChartDateEnum>) selectedDateRange;
      this.isLoading$delegate = isLoading;
      this.selectedTab$delegate = selectedTab;
      this.$topPadding = topPadding;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer) var1;
      // When (flags & 3) equals 2 and composer.i() returns true, only composer.D() runs and no
      // section is emitted. For example, flags 2 or 6 pass the mask test, because 6 & 3 is 2,
      // while 0, 1 or 3 always take the emitting branch.
      if ((((Number) var2).intValue() & 3) == 2 && composer.i()) {
         composer.D();
      } else {
         // scrollModifier is used only as the input to ComposedModifierKt.c below; the
         // materialized result is what reaches the node setup.
         Modifier scrollModifier = c2_2.b(SizeKt.c, c2_2.a(composer), true);
         z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
         // Long.hashCode folds composer.k() into an int by XOR-ing the high and low 32 bits. For
         // example, 0x0000000100000002L gives 1 ^ 2 = 3.
         int keyHash = Long.hashCode(composer.k());
         b2_2 localMap = composer.m();
         Modifier materialized = ComposedModifierKt.c(composer, scrollModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
         // When j() returns null, z2_2.a() is called and then throw null raises a
         // NullPointerException if that call returns, so none of the content below is emitted.
         if (composer.j() == null) {
            z2_2.a();
            throw null;
         }

         composer.B();
         // factory reaches the composer only when f() is true; otherwise n() is called and factory
         // goes unused.
         if (composer.f()) {
            composer.C(factory);
         } else {
            composer.n();
         }

         // Each value computed above is paired with its own ComposeUiNode.Companion member. These
         // calls come after the node branch and before the first child, so every child is emitted
         // after them.
         x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
         x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
         x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
         x3_2.c(composer, ComposeUiNode.Companion.h);
         x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
         PortfolioScreenKt.LoginWalletRow(androidx.lifecycle.compose.a_2.b(this.$state, composer, 0).getValue(), this.$onConnectWallet, (androidx.compose.runtime.k_2) composer, 0);
         // L(1146556023) is matched by the F() after the if; the optional TermsText sits between
         // them, and both calls run whether or not it is emitted.
         composer.L(1146556023);
         if (this.isRestrictedRegion$delegate.getValue().booleanValue()) {
            // Both string resources are fetched on each invocation in which the notice is shown,
            // and onRestrictedTermsClick is passed as its click handler.
            NoticesKt.TermsText(StringResources.getString(composer, R.string.dex_restrict_region_portfolio_prefix),
                  StringResources.getString(composer, R.string.terms_and_conditions), this.$onRestrictedTermsClick, null, composer, 0);
         }

         composer.F();
         // These are read into locals just before PortfolioOverview; BalanceOverview later reads
         // the same delegates again instead of reusing these locals.
         List<PortFolioLineChartBean> lineChartData = this.lineChartData$delegate.getValue();
         PortFolioOverViewBalanceBean balance = this.balance$delegate.getValue();
         DexLineChartDateEnum selectedDateRange = this.selectedDateRange$delegate.getValue();
         // Receives the chart, balance and date-range values plus isLoading, selectedTab and five
         // callbacks; null fills the slot after onDateRangeSelected.
         PortfolioOverviewSections.PortfolioOverview(
            lineChartData,
            balance,
            selectedDateRange,
            this.isLoading$delegate.getValue().booleanValue(),
            this.selectedTab$delegate.getValue(),
            this.$onDeposit,
            this.$onWithdraw,
            this.$onSwap,
            this.$onTipClick,
            this.$onDateRangeSelected,
            null,
            composer,
            0
         );
         // Gets the restricted-region flag together with the chart retry and zoom callbacks, not
         // the deposit, withdraw or swap ones.
         PortfolioOverviewSections.PortfolioActionButtons(
            this.isRestrictedRegion$delegate.getValue().booleanValue(),
            this.$onChartRetry,
            this.$onChartZoomIn,
            this.$onChartZoomOut,
            null,
            composer,
            0
         );
         // title is read from its StateFlow just before use and passed on as a plain String.
         String title = androidx.lifecycle.compose.a_2.b(this.$title, composer, 0).getValue();
         Modifier.Companion modifierCompanion = Modifier.Companion.a;
         Modifier fullWidth = SizeKt.c(modifierCompanion, 1.0F);
         // onBannerAction is passed as a raw Function1, and this section receives the modifier
         // built from Modifier.Companion with 1.0F rather than null.
         PortfolioScreenKt.ReferralBanners(this.$headerState, title, (Function1) this.$onBannerAction, this.$onSearchChanged, (androidx.compose.ui.j_2) fullWidth, (androidx.compose.runtime.k_2) composer, 24576);
         // StakingEntranceFlag.INSTANCE.isEnabled() is evaluated on every invocation, so a change
         // in the flag shows up on the next invocation.
         PortfolioDashboardKt.BalanceOverview(
            this.balance$delegate.getValue(),
            this.lineChartData$delegate.getValue(),
            this.isLoading$delegate.getValue().booleanValue(),
            StakingEntranceFlag.INSTANCE.isEnabled(),
            this.$onBalanceClick,
            this.$onListItemClick,
            this.$onAddAsset,
            this.$onSettingsClick,
            null,
            (androidx.compose.runtime.k_2) composer,
            0
         );
         // Bottom spacer: 24 plus the top padding converted to dp
         x2_2.a(composer, SizeKt.f(modifierCompanion, 24 + ((Density) composer.M(CompositionLocalsKt.h)).toDp(this.$topPadding), 0.0F, 2));
         // q() is the final composer call of the emitting branch and comes after every child
         // above.
         composer.q();
      }

      // Unit is returned from both branches.
      return Unit.INSTANCE;
   }
}
