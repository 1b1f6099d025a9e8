/*
 * Dispatches one composable call among four screens, chosen by the kind fixed in the constructor:
 * 0 is the connect screen with its view model, 1 the grid order action buttons, 2 the airdrop
 * rewards screen and 3 the wallet redirect screen. The constructors store their arguments into the
 * same shared fields with different types. invoke casts them back according to kind, so which
 * field a value lands in depends on the constructor used. Each branch checks that the second
 * argument is a non-null Integer, then forwards the composer with a change value from
 * com.google.firebase.b_2.p(1).
 */
package com.landaza.dexaccount.conncet;

import com.landaza.grid.perp.detail.PerpGridDetailActions;
import com.landaza.growth.airdrop.AirdropRewardsScreenKt;
import com.landaza.growth.airdrop.AirdropRewardsUiState;
import com.landaza.grid.perp.detail.OrderDetailContent;
import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; each constructor fixes which screen is rendered.
public final class ConnectRouteContent implements Function2 {
    /**
     * The values 0, 1 and 2 select their own case; 3, and any other value, falls to the default
     * redirect branch.
     */
    public final int kind;
    /**
     * Holds a DexConnectViewModel for kind 0, a PerpGridDetailActions for kind 1, a Function1 for
     * kind 2 and a Wallet for kind 3. invoke casts it to match, so a value of another type would
     * throw ClassCastException there.
     */
    public final Object payload;
    public final Function0 onConnect;
    public final Function0 onClose;
    /**
     * Holds a Function0 only for kinds 0 and 1. Kind 2 stores an AirdropRewardsUiState here and
     * kind 3 the redirect state, and both are cast to those types in invoke.
     */
    public final Object onRetry;

    /**
     * onRetry becomes the third callback handed to ConnectScreen, after onConnect and onClose,
     * with the view model passed last.
     */
    public ConnectRouteContent(Function0 onConnect, Function0 onClose, Function0 onRetry, DexConnectViewModel dexConnectViewModel, int i) {
        this.kind = 0;
        this.onConnect = onConnect;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.payload = dexConnectViewModel;
    }

    public ConnectRouteContent(AirdropRewardsUiState airdropRewardsUiState, Function0 onConnect, Function0 onClose, Function1 function1, int i) {
        this.kind = 2;
        this.onRetry = airdropRewardsUiState;
        this.onConnect = onConnect;
        this.onClose = onClose;
        this.payload = function1;
    }

    public ConnectRouteContent(PerpGridDetailActions perpGridDetailActions, Function0 onConnect, Function0 onClose, Function0 onRetry, int i) {
        this.kind = 1;
        this.payload = perpGridDetailActions;
        this.onConnect = onConnect;
        this.onClose = onClose;
        this.onRetry = onRetry;
    }

    public ConnectRouteContent(com.valtatix.appkit.ui.routes.connect.redirect.b_2 redirectState, Wallet wallet, Function0 onConnect, Function0 onClose, int i) {
        this.kind = 3;
        this.onRetry = redirectState;
        this.payload = wallet;
        this.onConnect = onConnect;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                // obj2 only has to be a non-null Integer, or the preceding getClass call throws.
                // Its value is not used, because the change value passed on comes from the
                // constant 1.
                int changed = com.google.firebase.b_2.p(1);
                ConnectTermsKt.ConnectScreen(this.onConnect, this.onClose, (Function0) this.onRetry, (DexConnectViewModel) this.payload, composer, changed, 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = com.google.firebase.b_2.p(1);
                // The argument order differs from kind 0: the actions object comes first and the
                // three callbacks follow.
                OrderDetailContent.ActionButtons((PerpGridDetailActions) this.payload, this.onConnect, this.onClose, (Function0) this.onRetry, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = com.google.firebase.b_2.p(1);
                // onRetry is cast to the UI state and payload to the Function1 callback, matching
                // the assignments made by the airdrop constructor.
                AirdropRewardsScreenKt.AirdropRewardsScreen((AirdropRewardsUiState) this.onRetry, this.onConnect, this.onClose, (Function1) this.payload, composer3, changed3);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer4 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                int changed4 = com.google.firebase.b_2.p(1);
                // Reached for kind 3. The redirect state kept in onRetry and the wallet kept in
                // payload are passed first, then the two callbacks.
                RedirectWalletScreenKt.b((com.valtatix.appkit.ui.routes.connect.redirect.b_2) this.onRetry, (Wallet) this.payload, this.onConnect, this.onClose, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
