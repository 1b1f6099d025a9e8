/*
 * Builds the portfolio dashboard screen for DexPortfolioFragment. On each pass that isn't skipped,
 * it turns the asset view model's count into Compose state and gathers the fragment's state flows.
 * It also remembers seventeen callback objects, each built with the fragment. All of these go to
 * PortfolioScreenKt.PortfolioScreen together with the portfolio view model, the banner id flow and
 * the current count value. The fragment is the only shared source: the flows are its fields and
 * every callback is constructed from it, so this class keeps nothing but the fragment reference.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;

import app.viewmodel.counter.CounterViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DexPortfolioContent implements Function2 {
    /**
     * The fragment is read on every pass and is the only key that changedInstance compares for all
     * seventeen remembered callbacks.
     */
    public final DexPortfolioFragment fragment;

    public DexPortfolioContent(DexPortfolioFragment dexPortfolioFragment) {
        this.fragment = dexPortfolioFragment;
    }

    @Override
    public final Object invoke(Object obj, Object param2) {
        Composer composer = (Composer) obj;
        // The screen is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; otherwise every step below runs again.
        if ((((Number) param2).intValue() & 3) != 2 || !composer.getSkipping()) {
            DexPortfolioFragment dexPortfolioFragment = this.fragment;
            // The value of countState is cast to Number and unboxed at the PortfolioScreen call,
            // so it must hold a non-null Number there.
            State countState = androidx.lifecycle.compose.a_2.b(dexPortfolioFragment.getAssetViewModel().getCount(), composer, 0);
            // These flows are passed as the flow objects themselves; none of them is collected in
            // this method.
            MutableStateFlow<PortfolioLoginState> connectionState = dexPortfolioFragment.connectionState;
            MutableStateFlow<List<PortFolioLineChartBean>> lineChartData = dexPortfolioFragment.lineChartData;
            MutableStateFlow<PortFolioOverViewBalanceBean> overviewBalance = dexPortfolioFragment.overviewBalance;
            MutableStateFlow<Integer> chainIconResId = dexPortfolioFragment.chainIconResId;
            MutableStateFlow<Boolean> loadingState = dexPortfolioFragment.loadingState;
            MutableStateFlow<Boolean> walletConnected = dexPortfolioFragment.walletConnected;
            MutableStateFlow<DexLineChartDateEnum> selectedDate = dexPortfolioFragment.selectedDate;
            // Each callback is a remembered function reference, recreated only when the fragment instance changes.
            composer.startReplaceableGroup(1388320294);
            boolean invalid1 = composer.changedInstance(dexPortfolioFragment);
            Object cached1 = composer.rememberedValue();
            // The Empty sentinel is fetched once and reused for all seventeen comparisons.
            Object empty = Composer.Companion.getEmpty();
            if (invalid1 || cached1 == empty) {
                // On the first pass rememberedValue returns the sentinel, so this action is built
                // and stored. Later passes with the same fragment get the stored object back,
                // which keeps the callback's identity stable for PortfolioScreen.
                cached1 = new OnShowConnectedWalletAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached1);
            }
            // The cast happens after the group is closed; a remembered value of the wrong type
            // would throw ClassCastException here rather than inside the group.
            Object reference1 = cached1;
            composer.endReplaceableGroup();
            Function0 callback1 = (Function0) reference1;
            composer.startReplaceableGroup(1388322333);
            boolean invalid2 = composer.changedInstance(dexPortfolioFragment);
            Object cached2 = composer.rememberedValue();
            if (invalid2 || cached2 == empty) {
                cached2 = new OnTermsClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached2);
            }
            Object reference2 = cached2;
            composer.endReplaceableGroup();
            Function0 callback2 = (Function0) reference2;
            composer.startReplaceableGroup(1388324027);
            boolean invalid3 = composer.changedInstance(dexPortfolioFragment);
            Object cached3 = composer.rememberedValue();
            if (invalid3 || cached3 == empty) {
                cached3 = new OnVipClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached3);
            }
            Object reference3 = cached3;
            composer.endReplaceableGroup();
            Function0 callback3 = (Function0) reference3;
            composer.startReplaceableGroup(1388325659);
            boolean invalid4 = composer.changedInstance(dexPortfolioFragment);
            Object cached4 = composer.rememberedValue();
            if (invalid4 || cached4 == empty) {
                cached4 = new OnPnlClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached4);
            }
            Object reference4 = cached4;
            composer.endReplaceableGroup();
            Function0 callback4 = (Function0) reference4;
            composer.startReplaceableGroup(1388327456);
            boolean invalid5 = composer.changedInstance(dexPortfolioFragment);
            Object cached5 = composer.rememberedValue();
            if (invalid5 || cached5 == empty) {
                cached5 = new OnCalendarClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached5);
            }
            Object reference5 = cached5;
            composer.endReplaceableGroup();
            Function0 callback5 = (Function0) reference5;
            composer.startReplaceableGroup(1388329288);
            boolean invalid6 = composer.changedInstance(dexPortfolioFragment);
            Object cached6 = composer.rememberedValue();
            if (invalid6 || cached6 == empty) {
                cached6 = new ShowPortfolioTipsDialogAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached6);
            }
            Object reference6 = cached6;
            composer.endReplaceableGroup();
            // Callbacks 6, 7, 16 and 17 are cast to Function1 and the rest to Function0, matching
            // the PortfolioScreen parameter positions they fill.
            Function1 callback6 = (Function1) reference6;
            composer.startReplaceableGroup(1388331455);
            boolean invalid7 = composer.changedInstance(dexPortfolioFragment);
            Object cached7 = composer.rememberedValue();
            if (invalid7 || cached7 == empty) {
                cached7 = new OnDateSelectedAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached7);
            }
            Object reference7 = cached7;
            composer.endReplaceableGroup();
            Function1 callback7 = (Function1) reference7;
            composer.startReplaceableGroup(1388333343);
            boolean invalid8 = composer.changedInstance(dexPortfolioFragment);
            Object cached8 = composer.rememberedValue();
            if (invalid8 || cached8 == empty) {
                cached8 = new OnDepositClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached8);
            }
            Object reference8 = cached8;
            composer.endReplaceableGroup();
            Function0 callback8 = (Function0) reference8;
            composer.startReplaceableGroup(1388335264);
            boolean invalid9 = composer.changedInstance(dexPortfolioFragment);
            Object cached9 = composer.rememberedValue();
            if (invalid9 || cached9 == empty) {
                cached9 = new OnWithdrawClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached9);
            }
            Object reference9 = cached9;
            composer.endReplaceableGroup();
            Function0 callback9 = (Function0) reference9;
            composer.startReplaceableGroup(1388337216);
            boolean invalid10 = composer.changedInstance(dexPortfolioFragment);
            Object cached10 = composer.rememberedValue();
            if (invalid10 || cached10 == empty) {
                cached10 = new OnTransferClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached10);
            }
            Object reference10 = cached10;
            composer.endReplaceableGroup();
            Function0 callback10 = (Function0) reference10;
            composer.startReplaceableGroup(1388339267);
            boolean invalid11 = composer.changedInstance(dexPortfolioFragment);
            Object cached11 = composer.rememberedValue();
            if (invalid11 || cached11 == empty) {
                cached11 = new OnSpotAccountClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached11);
            }
            Object reference11 = cached11;
            composer.endReplaceableGroup();
            Function0 callback11 = (Function0) reference11;
            composer.startReplaceableGroup(1388341477);
            boolean invalid12 = composer.changedInstance(dexPortfolioFragment);
            Object cached12 = composer.rememberedValue();
            if (invalid12 || cached12 == empty) {
                cached12 = new OnFutureAccountClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached12);
            }
            Object reference12 = cached12;
            composer.endReplaceableGroup();
            Function0 callback12 = (Function0) reference12;
            composer.startReplaceableGroup(1388343683);
            boolean invalid13 = composer.changedInstance(dexPortfolioFragment);
            Object cached13 = composer.rememberedValue();
            if (invalid13 || cached13 == empty) {
                cached13 = new OnGridAccountClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached13);
            }
            Object reference13 = cached13;
            composer.endReplaceableGroup();
            Function0 callback13 = (Function0) reference13;
            composer.startReplaceableGroup(1388345926);
            boolean invalid14 = composer.changedInstance(dexPortfolioFragment);
            Object cached14 = composer.rememberedValue();
            if (invalid14 || cached14 == empty) {
                cached14 = new OnStakingAccountClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached14);
            }
            Object reference14 = cached14;
            composer.endReplaceableGroup();
            Function0 callback14 = (Function0) reference14;
            composer.startReplaceableGroup(1388347883);
            boolean invalid15 = composer.changedInstance(dexPortfolioFragment);
            Object cached15 = composer.rememberedValue();
            if (invalid15 || cached15 == empty) {
                cached15 = new RequestLineChartAndBalanceAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached15);
            }
            Object reference15 = cached15;
            composer.endReplaceableGroup();
            Function0 callback15 = (Function0) reference15;
            // The view model and the banner id flow are read outside any remembered group, so they
            // are fetched fresh on every pass that isn't skipped.
            PortfolioReferralRateViewModel viewModel = dexPortfolioFragment.getPortfolioViewModel();
            MutableStateFlow<String> visibleBannerIds = dexPortfolioFragment.visibleBannerIds;
            composer.startReplaceableGroup(1388354078);
            boolean invalid16 = composer.changedInstance(dexPortfolioFragment);
            Object cached16 = composer.rememberedValue();
            if (invalid16 || cached16 == empty) {
                cached16 = new OnBannerClickAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached16);
            }
            Object reference16 = cached16;
            composer.endReplaceableGroup();
            Function1 callback16 = (Function1) reference16;
            composer.startReplaceableGroup(1388355902);
            boolean invalid17 = composer.changedInstance(dexPortfolioFragment);
            Object cached17 = composer.rememberedValue();
            if (invalid17 || cached17 == empty) {
                cached17 = new DismissBannerAction(dexPortfolioFragment);
                composer.updateRememberedValue(cached17);
            }
            Object reference17 = cached17;
            composer.endReplaceableGroup();
            // Arguments go in this order: the seven flows, callbacks 1 to 15, the view model, the
            // banner id flow, callbacks 16 and 17, the unboxed count, the composer cast to k_2,
            // and 0. The composer must be a k_2 at runtime for this cast to succeed.
            PortfolioScreenKt.PortfolioScreen(connectionState, lineChartData, overviewBalance, chainIconResId, loadingState, walletConnected, selectedDate, callback1, callback2, callback3, callback4, callback5, callback6,
                    callback7, callback8, callback9, callback10, callback11, callback12, callback13, callback14,
                    callback15, viewModel, visibleBannerIds, callback16, (Function1) reference17, ((Number) countState.getValue()).intValue(), (androidx.compose.runtime.k_2) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
