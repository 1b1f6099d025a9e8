/*
 * Packs four unrelated deferred calls into one Function2, so each can be passed where a
 * two-argument callback is expected. Each constructor fixes kind and fills five untyped slots.
 * invoke switches on kind, casts the slots back to their types and makes the call. Kinds 0, 1 and
 * 3 read the arguments as a composer and an Integer and draw running embed content, an icon dialog
 * or an account type picker. Kind 2 reads a Boolean and a FuturePosition and opens the
 * reverse-order trade.
 */
package com.landaza.grid.perp.account;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.AccountTypeUi;
import futures.bridge.FutureApiImpl;
import app.utils.SharedInstanceHolder;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.dex.common.AccountType;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.marketdetail.kline.skyline.SkylineViewModelFunction0;
import com.landaza.ui.components.dialog.DialogComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared two-argument lambda; {@code kind} selects which captured call is made. */
public final class PerpGridLambda implements Function2 {
    /**
     * Slot order does not always match constructor order, because some constructors store their
     * fourth argument in third. invoke reads the slots back in an order that restores each
     * callee's expected argument order.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 3 puts label in fourth and accountType in third. invoke passes first, second, fourth,
     * third, fifth, so AccountTypePicker receives title, description, label, accountType,
     * onSelect.
     */
    public PerpGridLambda(String title, String description, String label, AccountType accountType, Function1 onSelect, int flags) {
        this.kind = 3;
        this.first = title;
        this.second = description;
        this.fourth = label;
        this.third = accountType;
        this.fifth = onSelect;
    }

    /**
     * Kind 0 puts onBack in fourth and modifier in third. invoke passes fourth before third, so
     * showRunningEmbedContent receives onTip, onBack, modifier in that order.
     */
    public PerpGridLambda(PerpGridAccountViewModel viewModel, Function1 onTip, Function0 onBack, androidx.compose.ui.j_2 modifier, Function1 onPosition, int flags) {
        this.kind = 0;
        this.first = viewModel;
        this.second = onTip;
        this.fourth = onBack;
        this.third = modifier;
        this.fifth = onPosition;
    }

    public PerpGridLambda(Painter painter, String title, String message, String confirmText, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.first = painter;
        this.second = title;
        this.third = message;
        this.fourth = confirmText;
        this.fifth = onDismiss;
    }

    /**
     * Kind 2 swaps the last two slots: the market pair goes in fifth and the skyline function in
     * fourth. invoke reads fifth before fourth to restore the order.
     */
    public PerpGridLambda(FutureApiImpl futureApi, ViewModelStoreOwner owner, FuturePosition futurePosition, FutureMarketPair futureMarketPair, SkylineViewModelFunction0 skylineViewModelFunction0) {
        this.kind = 2;
        this.first = futureApi;
        this.second = owner;
        this.third = futurePosition;
        this.fifth = futureMarketPair;
        this.fourth = skylineViewModelFunction0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case 3 exists, so the default branch handles kind 3, the only constructor-set value
        // without its own case.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                PerpGridBotsContentKt.showRunningEmbedContent((PerpGridAccountViewModel) this.first, (Function1) this.second, (Function0) this.fourth, (androidx.compose.ui.j_2) this.third, (Function1) this.fifth, composer, com.google.firebase.b_2.p(1), 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                DialogComponents.IconDialogContent((Painter) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Function0) this.fifth, composer2, com.google.firebase.b_2.p(9));
                return Unit.INSTANCE;
            case 2:
                // Unboxing throws NullPointerException for a null first argument, so callers must
                // pass a real Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FuturePosition position = (FuturePosition) obj2;
                // A true first argument ("do not show again") turns the reverse confirmation off
                // before the reverse-order trade is shown; false leaves it unchanged.
                if (booleanValue) {
                    SharedInstanceHolder.instance.setShowReversePositionConfirmation(false);
                }
                ((FutureApiImpl) this.first).showReverseOrderTrade((ViewModelStoreOwner) this.second, (FuturePosition) this.third, (FutureMarketPair) this.fifth, (SkylineViewModelFunction0) this.fourth);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                AccountTypeUi.AccountTypePicker((String) this.first, (String) this.second, (String) this.fourth, (AccountType) this.third, (Function1) this.fifth, composer3, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
        }
    }
}
