/*
 * One adapter that several callback interfaces share: one- and two-argument mapping, consumers, a
 * no-argument action and a Task completion listener. The constructor stores a target and an int
 * type. Most methods switch on type to pick the cast and invoke call for the target. onAction and
 * onComplete ignore type entirely. The same type value can therefore mean different targets in
 * different methods. Which method is called and what type was given decide the target class the
 * caller must supply.
 */
package app.block;

import android.content.Intent;

import androidx.compose.animation.core.z1_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.text.b4_2;
import androidx.compose.foundation.text.t3_2;
import androidx.compose.foundation.text.contextmenu.internal.e_2;
import androidx.compose.ui.text.e0_2;

import callbacks.ActionCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.p0_2;
import com.landaza.dexaccount.conncet.WalletRedirectHandler;
import com.landaza.dexasset.lista.SwapDisposableHandler;
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawApproveAction;
import com.landaza.finance.viewmodel.FinanceResultHandler;
import com.landaza.futures.features.twap.TwapCallbackHandler;
import com.landaza.growth.airdrop.ClaimFailureHandler;
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler;
import com.landaza.portfolio.asset.FundsStateHandler;
import com.landaza.portfolio.elmerio.SwitchLambda;
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment;
import com.landaza.util.model.BaseViewModel;

import kotlin.jvm.functions.Function1;

import functions.ConsumerFunction;
import app.network3.PairMapper;
import app.network3.ResultMapper;

// Shared callback holder; {@code type} selects the behaviour for {@code target}
public final class CallbackAdapter implements ConsumerFunction, OnCompleteListener, PairMapper, ResultMapper, ActionCallback {
    /**
     * Each method reads type on its own. For example, type 7 casts the target to e0_2 in the
     * two-argument apply, but in accept it falls to the default and casts to
     * WalletRedirectHandler.
     */
    public final int type;
    public final Object target;

    /**
     * Types 17 and 20 have their own casts. Every other type treats the target as a plain
     * Function1.
     */
    @Override
    public Object apply(Object o) {
        switch (type) {
            case 17:
                return ((u0_2) target).invoke(o);
            case 20:
                return ((TwapCallbackHandler) target).invoke(o);
            default:
                return ((Function1) target).invoke(o);
        }
    }

    /**
     * Only type 7 is special here. Every other type is cast to t3_2.
     */
    @Override
    public Object apply(Object o, Object o1) {
        switch (type) {
            case 7:
                return ((e0_2) target).invoke(o, o1);
            default:
                return ((t3_2) target).invoke(o, o1);
        }
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAction() {
        // Ignores type; the target must be a WeldaNiaHistoryFragment.
        BaseViewModel model = ((WeldaNiaHistoryFragment) target).getHistoryViewModel();
        // The request object is built from the same view model it is launched on.
        model.launchRequest(new e_2(model, 8));
    }

    /**
     * Cases 0 and 1 go through static forwardValue helpers. All other cases call invoke on the
     * target. Types missing from the switch (2, 7, 10, 17, 20, 26, 27, negatives and anything
     * above 28) reach the default, which behaves like case 28.
     */
    @Override
    public void accept(Object o) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                SymbolDataBlock.forwardValue((z1_2) target, o);
                return;
            case 1:
                RelayDataBlock.forwardValue((z1_2) target, o);
                return;
            case 3:
                {
                    ((z1_2) target).invoke(o);
                    return;
                }
            case 4:
                {
                    ((z1_2) target).invoke(o);
                    return;
                }
            case 5:
                {
                    ((b4_2) target).invoke(o);
                    return;
                }
            case 6:
                {
                    ((z1_2) target).invoke(o);
                    return;
                }
            case 8:
                {
                    ((SwapDisposableHandler) target).invoke((io.reactivex.disposables.Disposable) o);
                    return;
                }
            case 9:
                {
                    ((SwapDisposableHandler) target).invoke((io.reactivex.disposables.Disposable) o);
                    return;
                }
            case 11:
                {
                    ((DexWithdrawApproveAction) target).invoke(o);
                    return;
                }
            case 12:
                {
                    ((FinanceResultHandler) target).invoke(o);
                    return;
                }
            case 13:
                {
                    ((FinanceResultHandler) target).invoke(o);
                    return;
                }
            case 14:
                {
                    ((z1_2) target).invoke(o);
                    return;
                }
            case 15:
                {
                    ((TwapCallbackHandler) target).invoke(o);
                    return;
                }
            case 16:
                {
                    ((ClaimFailureHandler) target).invoke(o);
                    return;
                }
            case 18:
                {
                    ((TwapCallbackHandler) target).invoke(o);
                    return;
                }
            case 19:
                {
                    ((TwapCallbackHandler) target).invoke(o);
                    return;
                }
            case 21:
                {
                    ((TwapCallbackHandler) target).invoke(o);
                    return;
                }
            case 22:
                {
                    ((FundsStateHandler) target).invoke(o);
                    return;
                }
            case 23:
                {
                    ((FundsStateHandler) target).invoke(o);
                    return;
                }
            case 24:
                {
                    ((SwitchLambda) target).invoke(o);
                    return;
                }
            case 25:
                {
                    ((KlineDialogActionHandler) target).invoke(o);
                    return;
                }
            case 28:
                {
                    ((WalletRedirectHandler) target).invoke(o);
                    return;
                }
            default:
                {
                    ((WalletRedirectHandler) target).invoke(o);
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // The completed task and its result are ignored. Only the stored target, which must be an
        // Intent, is passed on.
        p0_2.b((Intent) target);
    }
}
