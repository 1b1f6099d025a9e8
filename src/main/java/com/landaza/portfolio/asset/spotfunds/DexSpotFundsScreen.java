/*
 * Builds the spot-funds account screen for a DexSpotFundsFragment as a two-argument composable
 * body that takes the Composer and an int of change flags. On a pass that is not skipped, it takes
 * eight state flows from the fragment, works out whether the current connection is a Lanvira
 * wallet, and samples the login state and the fee-burn rate. It then fetches eleven callbacks from
 * remembered slots, all bound to the same fragment. Everything is passed positionally to
 * SpotFundsActions.SpotAccountScreen, the same call SpotFundsScreenLambda makes from captured
 * values.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;

import com.landaza.base.manager.LoginManager;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.datablock.CurrentConnectPo;

import dispatch.ConnectionService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import locator.ServiceLocator;

import app.pnl.PnlCalculator;

import app.settings2.StorageManager.Initializer;

import app.wallet.AssetRow;

public final class DexSpotFundsScreen implements Function2 {
    /**
     * The fragment whose getters and handler methods each pass reads; every callback block keys on
     * it through composer.y.
     */
    public final DexSpotFundsFragment fragment;

    public DexSpotFundsScreen(DexSpotFundsFragment dexSpotFundsFragment) {
        this.fragment = dexSpotFundsFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Same skip rule as the perp screen: when the low two flag bits equal 2 and composer.i()
        // is true, composer.D() is the only call.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            DexSpotFundsFragment dexSpotFundsFragment = this.fragment;
            // The fragment's eight flows, in the order it declares them (chart, total, eye open,
            // refreshing, date range, hide-small, asset rows, PnL by coin).
            MutableStateFlow<List<PortFolioLineChartBean>> chartListFlow = dexSpotFundsFragment.getChartData();
            MutableStateFlow<BigDecimal> totalBalanceFlow = dexSpotFundsFragment.getTotalBalance();
            // Go by the getter, not the local name: isLoadingFlow holds getEyeOpen(), isEmptyFlow
            // holds getHideSmall() and tokenPositionsFlow holds the PnL-by-coin map.
            MutableStateFlow<Boolean> isLoadingFlow = dexSpotFundsFragment.getEyeOpen();
            MutableStateFlow<Boolean> isRefreshingFlow = dexSpotFundsFragment.getRefreshing();
            MutableStateFlow<DexLineChartDateEnum> dateEnumFlow = dexSpotFundsFragment.getDateRange();
            MutableStateFlow<Boolean> isEmptyFlow = dexSpotFundsFragment.getHideSmall();
            MutableStateFlow<List<AssetRow>> positionsFlow = dexSpotFundsFragment.getAssetList();
            MutableStateFlow<Map<String, PnlCalculator.PnlDisplay>> tokenPositionsFlow = dexSpotFundsFragment.getAssetMap();
            // Looked up fresh on each pass; a null result is handled by the check below rather
            // than thrown on.
            LiveData liveData = ServiceLocator.get(ConnectionService.class);
            CurrentConnectPo currentConnectPo;
            DexConnectType dexConnectType;
            // The chain falls to false at the first missing link: no LiveData, a LiveData with no
            // current value, or a CurrentConnectPo without a connect type. A type whose
            // isLanviraWallet() is false also gives false, so only a full chain ending in true
            // gives true. For example, before any connection is set, getValue() returns null and
            // the flag is false.
            boolean isLanviraWallet = (liveData == null || (currentConnectPo = (CurrentConnectPo) liveData.getValue()) == null || (dexConnectType = currentConnectPo.getDexConnectType()) == null || !dexConnectType.isLanviraWallet()) ? false : true;
            boolean zIsLoggedIn = LoginManager.isLoggedIn();
            // Sampled on each pass that is not skipped, with "5%" as the default given to
            // getString; like the login boolean above, it is not observed between passes.
            String feeBurnRate = Initializer.getInstance().kvStore.getString("aster_fee_burn_rate", "5%");
            // The callbacks are the fragment's handlers in the order its setUpViews names them (eye,
            // deposit, withdraw, transfer, history, asset, tip, date, hide-low, refresh); the seventh
            // block is the merged fee-burn toggle lambda.
            // The same pattern repeats eleven times. The slot's held callback is reused unless
            // composer.y(fragment) is true or the slot holds the empty marker, in which case a new
            // one bound to this fragment is built. Keep each L matched by an F before the next L,
            // and keep the block order fixed.
            composer.L(-416748814);
            boolean zY = composer.y(dexSpotFundsFragment);
            Object objW = composer.w();
            // Compose's marker for an empty remembered slot
            Object empty = Composer.Companion.a;
            if (zY || objW == empty) {
                // Each lambda calls one fragment handler and returns Unit.INSTANCE, because
                // Function0 and Function1 must hand an Object back to their Kotlin callers.
                objW = (Function0) () -> { dexSpotFundsFragment.onEyeToggle(); return Unit.INSTANCE; };
                composer.p(objW);
            }
            composer.F();
            Function0 function0 = (Function0) objW;
            composer.L(-416747184);
            boolean zY2 = composer.y(dexSpotFundsFragment);
            Object objW2 = composer.w();
            if (zY2 || objW2 == empty) {
                objW2 = (Function0) () -> { dexSpotFundsFragment.onDeposit(); return Unit.INSTANCE; };
                composer.p(objW2);
            }
            composer.F();
            Function0 function02 = (Function0) objW2;
            composer.L(-416745583);
            boolean zY3 = composer.y(dexSpotFundsFragment);
            Object objW3 = composer.w();
            if (zY3 || objW3 == empty) {
                objW3 = (Function0) () -> { dexSpotFundsFragment.onWithdraw(); return Unit.INSTANCE; };
                composer.p(objW3);
            }
            composer.F();
            Function0 function03 = (Function0) objW3;
            composer.L(-416743951);
            boolean zY4 = composer.y(dexSpotFundsFragment);
            Object objW4 = composer.w();
            if (zY4 || objW4 == empty) {
                objW4 = (Function0) () -> { dexSpotFundsFragment.onTransfer(); return Unit.INSTANCE; };
                composer.p(objW4);
            }
            composer.F();
            Function0 function04 = (Function0) objW4;
            composer.L(-416742352);
            boolean zY5 = composer.y(dexSpotFundsFragment);
            Object objW5 = composer.w();
            if (zY5 || objW5 == empty) {
                objW5 = (Function0) () -> { dexSpotFundsFragment.onHistory(); return Unit.INSTANCE; };
                composer.p(objW5);
            }
            composer.F();
            Function0 function05 = (Function0) objW5;
            composer.L(-416740685);
            boolean zY6 = composer.y(dexSpotFundsFragment);
            Object objW6 = composer.w();
            if (zY6 || objW6 == empty) {
                // The argument arrives untyped, so anything that is not an AssetRow fails the cast
                // with a ClassCastException when this callback is invoked.
                objW6 = (Function1) v -> { dexSpotFundsFragment.onAssetClick((AssetRow) v); return Unit.INSTANCE; };
                composer.p(objW6);
            }
            composer.F();
            Function1 function1 = (Function1) objW6;
            composer.L(-416738794);
            boolean zY7 = composer.y(dexSpotFundsFragment);
            Object objW7 = composer.w();
            if (zY7 || objW7 == empty) {
                objW7 = new SpotFundsCallback(dexSpotFundsFragment, 1);
                composer.p(objW7);
            }
            // Here the cast comes before composer.F(); a cast makes no composer call, so this
            // order leaves the slot group unchanged.
            Function1 function12 = (Function1) objW7;
            composer.F();
            composer.L(-416736008);
            boolean zY8 = composer.y(dexSpotFundsFragment);
            Object objW8 = composer.w();
            if (zY8 || objW8 == empty) {
                // Expects a SpotAccountTips value and hands it straight to showSpotTipDialog.
                objW8 = (Function1) v -> { dexSpotFundsFragment.showSpotTipDialog((SpotAccountTips) v); return Unit.INSTANCE; };
                composer.p(objW8);
            }
            composer.F();
            Function1 function13 = (Function1) objW8;
            composer.L(-416734027);
            boolean zY9 = composer.y(dexSpotFundsFragment);
            Object objW9 = composer.w();
            if (zY9 || objW9 == empty) {
                objW9 = (Function1) v -> { dexSpotFundsFragment.onDateSelected((DexLineChartDateEnum) v); return Unit.INSTANCE; };
                composer.p(objW9);
            }
            composer.F();
            Function1 function14 = (Function1) objW9;
            composer.L(-416732106);
            boolean zY10 = composer.y(dexSpotFundsFragment);
            Object objW10 = composer.w();
            if (zY10 || objW10 == empty) {
                objW10 = (Function1) v -> { dexSpotFundsFragment.onHideLowToggle((Boolean) v); return Unit.INSTANCE; };
                composer.p(objW10);
            }
            composer.F();
            Function1 function15 = (Function1) objW10;
            composer.L(-416730346);
            boolean zY11 = composer.y(dexSpotFundsFragment);
            Object objW11 = composer.w();
            if (zY11 || objW11 == empty) {
                // The eleventh callback is not kept in a local; it is cast inline as the last
                // Function0 argument of SpotAccountScreen.
                objW11 = (Function0) () -> { dexSpotFundsFragment.onPullToRefresh(); return Unit.INSTANCE; };
                composer.p(objW11);
            }
            composer.F();
            // Slots are positional and the same-typed runs are long (six Function0 and five
            // Function1 in total), so a reordering here compiles but wires the wrong handler; the
            // final 0 is the flags value sent with the composer.
            SpotFundsActions.SpotAccountScreen(chartListFlow, totalBalanceFlow, isLoadingFlow, isRefreshingFlow, dateEnumFlow, isEmptyFlow, positionsFlow, tokenPositionsFlow, isLanviraWallet, zIsLoggedIn, feeBurnRate, function0, function02, function03, function04, function05, function1, function12, function13, function14, function15, (Function0) objW11, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
