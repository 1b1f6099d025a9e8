/*
 * Builds the perpetual-funds balance screen for a PortfolioPerpFundsFragment as a two-argument
 * composable body that takes the Composer and an int of change flags. On a pass that is not
 * skipped, it gathers six of the fragment's state flows, reads the fee-burn rate, and samples the
 * login and Lanvira connection state. It then takes eight callbacks, each from its own remembered
 * slot and each bound to the one fragment this instance holds. All of it goes to
 * PortfolioSectionsKt.BalanceOverview in a single call.
 */
package com.landaza.portfolio.asset;

import androidx.compose.runtime.Composer;

import com.landaza.base.manager.LoginManager;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.settings2.StorageManager.Initializer;

public final class PerpFundsScreen implements Function2 {
    /**
     * The fragment whose flows and handlers every pass reads; each callback block passes it to
     * composer.y.
     */
    public final PortfolioPerpFundsFragment fragment;

    public PerpFundsScreen(PortfolioPerpFundsFragment perpFundsFragment) {
        this.fragment = perpFundsFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer it = (Composer) o;
        // Work is skipped only when the low two flag bits are exactly 2 (bit 1 set, bit 0 clear)
        // and composer.i() returns true; composer.D() is then the only call and nothing is read
        // from the fragment. Flags whose low two bits are 0, 1 or 3 always take the else branch.
        if ((((Number) o1).intValue() & 3) == 2 && it.i()) {
            it.D();
        } else {
            // The local names follow the screen's parameters, not the fragment's fields:
            // isLoadingFlow holds eyeOpenFlow and textFlow holds balanceTextFlow.
            PortfolioPerpFundsFragment viewFragment = this.fragment;
            MutableStateFlow<List<PortFolioLineChartBean>> chartListFlow = viewFragment.lineChartFlow;
            MutableStateFlow<PortFolioOverViewBalanceBean> overviewBalanceFlow = viewFragment.overviewBalanceFlow;
            MutableStateFlow<String> textFlow = viewFragment.balanceTextFlow;
            MutableStateFlow<Boolean> isLoadingFlow = viewFragment.eyeOpenFlow;
            MutableStateFlow<Boolean> isRefreshingFlow = viewFragment.refreshingFlow;
            MutableStateFlow<DexLineChartDateEnum> dateEnumFlow = viewFragment.chartDateFlow;
            // Read anew on every pass that is not skipped, with "5%" as the default handed to
            // getString for the fee-burn-rate key; the string goes to BalanceOverview without
            // being parsed here.
            String feeBurnRate = Initializer.getInstance().kvStore.getString("aster_fee_burn_rate", "5%");
            // Both values are plain booleans sampled here, so BalanceOverview sees a login or
            // connection change only on a later pass of this lambda.
            boolean zIsLoggedIn = LoginManager.isLoggedIn();
            boolean zIsLanviraConnected = PortfolioPerpFundsFragment.isLanviraConnected();
            // The first three callbacks are the fragment's first-commit DepositAction, WithdrawAction and
            // TransferAction (BalanceOverview's onDeposit, onWithdraw, onTransfer slots); then SwapAction
            // (onSwap), EyeToggleAction, DateSelectedAction (onChartDate) and PerpTipAction (onTipClick).
            // Each callback below sits in its own L/F pair. It is rebuilt only when
            // it.y(viewFragment) is true or the slot holds the empty marker; otherwise the held
            // instance is reused, so the callback stays the same object across passes. Keep every
            // L matched by an F before the next L, and keep the blocks in this order.
            it.L(1874745558);
            boolean zY = it.y(viewFragment);
            Object objW = it.w();
            // Compose's marker for an empty remembered slot
            Object empty = Composer.Companion.a;
            if (zY || objW == empty) {
                objW = new DepositAction(viewFragment);
                it.p(objW);
            }
            it.F();
            Function0 function0 = (Function0) objW;
            it.L(1874747188);
            boolean zY2 = it.y(viewFragment);
            Object objW2 = it.w();
            if (zY2 || objW2 == empty) {
                objW2 = new WithdrawAction(viewFragment);
                it.p(objW2);
            }
            it.F();
            Function0 function02 = (Function0) objW2;
            it.L(1874748789);
            boolean zY3 = it.y(viewFragment);
            Object objW3 = it.w();
            if (zY3 || objW3 == empty) {
                objW3 = new TransferAction(viewFragment);
                it.p(objW3);
            }
            it.F();
            Function0 function03 = (Function0) objW3;
            it.L(1874750421);
            boolean zY4 = it.y(viewFragment);
            Object objW4 = it.w();
            if (zY4 || objW4 == empty) {
                objW4 = new SwapAction(viewFragment);
                it.p(objW4);
            }
            it.F();
            Function0 function04 = (Function0) objW4;
            it.L(1874751921);
            boolean zY5 = it.y(viewFragment);
            Object objW5 = it.w();
            if (zY5 || objW5 == empty) {
                objW5 = new EyeToggleAction(viewFragment);
                it.p(objW5);
            }
            it.F();
            Function0 function05 = (Function0) objW5;
            it.L(1874753626);
            boolean zY6 = it.y(viewFragment);
            Object objW6 = it.w();
            if (zY6 || objW6 == empty) {
                // The sixth block differs from the rest: it builds a KlineDialogActionHandler with
                // the argument 12. Its result becomes the first Function1 given to
                // BalanceOverview, ahead of DateSelectedAction.
                objW6 = new KlineDialogActionHandler(viewFragment, 12);
                it.p(objW6);
            }
            Function1 function1 = (Function1) objW6;
            it.F();
            it.L(1874756412);
            boolean zY7 = it.y(viewFragment);
            Object objW7 = it.w();
            if (zY7 || objW7 == empty) {
                objW7 = new DateSelectedAction(viewFragment);
                it.p(objW7);
            }
            it.F();
            Function1 function12 = (Function1) objW7;
            it.L(1874758393);
            boolean zY8 = it.y(viewFragment);
            Object objW8 = it.w();
            if (zY8 || objW8 == empty) {
                objW8 = new PerpTipAction(viewFragment);
                it.p(objW8);
            }
            it.F();
            // Arguments are positional and several slots share a type (five Function0, then three
            // Function1), so swapping two callbacks still compiles; the trailing 0 is the flags
            // value sent with the composer.
            PortfolioSectionsKt.BalanceOverview(chartListFlow, overviewBalanceFlow, textFlow, isLoadingFlow, isRefreshingFlow, dateEnumFlow, feeBurnRate, zIsLoggedIn, zIsLanviraConnected, function0, function02, function03, function04, function05, function1, function12, (Function1) objW8, it, 0);
        }
        return Unit.INSTANCE;
    }
}
