/*
 * Two-argument lambda shared by unrelated call sites: kind decides which screen it renders or
 * which action it runs, and each branch casts the three Object fields to the types it needs. The
 * composable branches take the Composer as p1, unbox p2 and ignore it, then forward the fields to
 * a single screen function. Those screens are MFA code entry for removing or setting up an
 * authenticator, grid margin action selection, referral code binding, market search history, and
 * wallet redirect. Kind 2 works differently: it is not composable, it receives a Boolean and a
 * FuturePosition, and it reverses a stored futures position.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.animation.core.w1_2;
import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;
import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.position.FuturePositionItemDelegate;
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel;
import com.landaza.grid.model.GridMarginAction;
import com.landaza.grid.perp.margin.GridMarginAdjustScreen;
import com.landaza.growth.referral.ReferralCodeBindKt;
import com.landaza.market.activities.search.MarketsSearchScreenKt;
import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import app.utils.SharedInstanceHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MfaContentLambda implements Function2 {

    // Selects which composable or action this shared lambda runs
    public final int kind;
    /**
     * First value for the chosen branch: a view model, a GridMarginAction, an initial referral
     * code, a history List, a Wallet, or the FuturePositionItemDelegate for kind 2.
     */
    public final Object state;
    /**
     * A Function0 in most branches, but in kind 2 it holds the FuturePosition to reverse.
     */
    public final Object onClick;
    /**
     * A Function0 or a Function1 depending on the branch; in kind 2 it holds the FutureMarketPair
     * used only for event logging.
     */
    public final Object onDismiss;

    /**
     * Fixes kind at 2 and stores the delegate, the position and the market pair in that field
     * order.
     */
    public MfaContentLambda(FuturePositionItemDelegate futurePositionItemDelegate, FuturePosition futurePosition, FutureMarketPair futureMarketPair) {
        this.kind = 2;
        this.state = futurePositionItemDelegate;
        this.onClick = futurePosition;
        this.onDismiss = futureMarketPair;
    }

    /**
     * flags is accepted but not stored; only kind selects the behaviour.
     */
    public MfaContentLambda(Object state, Function0 onClick, kotlin.Function onDismiss, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Assigns the fields exactly as the other general constructor does; only the parameter order
     * and the declared types differ.
     */
    public MfaContentLambda(Object state, Function1 onDismiss, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the remove-authenticator code input. onClick is passed as the second
                // argument and onDismiss as the third.
                VerifyCodeViewModel viewModel = (VerifyCodeViewModel) this.state;
                Function0<Unit> onConfirm = (Function0) this.onClick;
                Function0<Unit> onDismiss = (Function0) this.onDismiss;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = b_2.p(1);
                RemoveAuthenticatorNavGraphKt.RemoveAuthenticatorInputCodeScreen(viewModel, onConfirm, onDismiss, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is the setup code input. Here onDismiss must hold a Function1 taking a
                // String, or the cast fails.
                SetupMfaViewModel setupMfaViewModel = (SetupMfaViewModel) this.state;
                Function0<Unit> onNextClick = (Function0) this.onClick;
                Function1<String, Unit> onCodeChanged = (Function1) this.onDismiss;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags2 = b_2.p(1);
                SetupMfaNavGraphKt.MfaInputCodeScreen(setupMfaViewModel, onNextClick, onCodeChanged, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is called with a checked flag and a FuturePosition. The reversal and the
                // logged event use the position stored at construction, not p2.
                FuturePositionItemDelegate delegate = (FuturePositionItemDelegate) this.state;
                FuturePosition position = (FuturePosition) this.onClick;
                FutureMarketPair marketPair = (FutureMarketPair) this.onDismiss;
                boolean checked = ((Boolean) p1).booleanValue();
                FuturePosition reversePosition = (FuturePosition) p2;
                // Only a true check (don't ask again) turns the reverse-position confirmation off,
                // the flag g1_2 reads before showing this dialog. False leaves it as it was.
                if (checked) {
                    SharedInstanceHolder.instance.setShowReversePositionConfirmation(false);
                }
                // getClass dereferences the delegate, so a null delegate throws here before the
                // event is logged or any reversal is requested.
                delegate.getClass();
                AppEventTracker.logEventWithTracker("TradePage", "futures_reverse_order", new w1_2(5, marketPair, position));
                // If no trade view model is attached, the event is still logged but no reversal is
                // requested.
                ReverseOrderViewModel reverseOrderViewModel = delegate.tradeViewModel;
                if (reverseOrderViewModel != null) {
                    reverseOrderViewModel.reversePosition(position);
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is the grid margin action selector. The Function1 in onDismiss is typed
                // to take a GridMarginAction, and onClick is passed third.
                GridMarginAction action = (GridMarginAction) this.state;
                Function1<GridMarginAction, Unit> onDismiss2 = (Function1) this.onDismiss;
                Function0<Unit> onSelect = (Function0) this.onClick;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags3 = b_2.p(1);
                GridMarginAdjustScreen.ActionSelector(action, onDismiss2, onSelect, composer3, flags3);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 binds a referral code. state holds the initial code text, and the
                // Function1 takes a String.
                String initialCode = (String) this.state;
                Function1<String, Unit> onDismiss3 = (Function1) this.onDismiss;
                Function0<Unit> onClick = (Function0) this.onClick;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags4 = b_2.p(1);
                ReferralCodeBindKt.ReferralCodeBindScreen(initialCode, onDismiss3, onClick, composer4, flags4);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 shows search history. The list is passed as a raw List, and its int
                // argument is built from 385 rather than the 1 used by the other composable
                // branches.
                List historyInfoList = (List) this.state;
                Function1<String, Unit> onSearchAndDismiss = (Function1) this.onDismiss;
                Function0<Unit> onDismiss4 = (Function0) this.onClick;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags5 = b_2.p(385);
                MarketsSearchScreenKt.SearchHistory(historyInfoList, (Function1) onSearchAndDismiss, onDismiss4, composer5, flags5);
                return Unit.INSTANCE;
            default:
                // Any kind not listed above renders the wallet redirect content, using the Wallet
                // from state and both Function0 fields.
                Wallet wallet = (Wallet) this.state;
                Function0<Unit> onDismissRequest = (Function0) this.onClick;
                Function0<Unit> onDismiss5 = (Function0) this.onDismiss;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags6 = b_2.p(1);
                RedirectWalletScreenKt.j(wallet, onDismissRequest, onDismiss5, composer6, flags6);
                return Unit.INSTANCE;
        }
    }
}
