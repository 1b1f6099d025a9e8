/*
 * Acts as one of two three-argument callbacks, picked by kind, with first and second holding what
 * that callback captured. Kind 0 runs with a Composer: it reads the chain list from AppKit.b and
 * the current chain from the held t3_2, pairs them with two handlers bound to the
 * AccountViewModel, and passes all four plus the Composer to ChangeNetworkRouteKt.c. Every other
 * kind wraps a result callback. It resets the PanelController when the first argument is true and
 * then forwards all three arguments unchanged. Both paths return Unit.INSTANCE.
 */
package com.valtatix.appkit.ui.routes.account.change_network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.valtatix.appkit.client.AppKit;
import com.valtatix.appkit.client.Modal;
import com.valtatix.appkit.ui.routes.account.AccountViewModel;
import com.valtatix.appkit.ui.routes.account.f_2;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.callback.PanelController;

import wallet.AccountData;

public final class ChangeNetworkCallback implements TriFunction {

     /**
      * 0 selects the Composer body; every other value, negative ones included, selects the
      * forwarding body.
      */
     public final int kind;
     /**
      * An AccountViewModel for kind 0, otherwise the PanelController that is reset on success.
      */
     public final Object first;
     /**
      * A t3_2 whose getValue() yields the selected Modal.Model.c for kind 0, otherwise the
      * TriFunction that receives the forwarded arguments.
      */
     public final Object second;

     @Override
     public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                AccountViewModel accountViewModel = (AccountViewModel) this.first;
                t3_2 chainState = (t3_2) this.second;
                AccountData accountData = (AccountData) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                AppKit appKit = AppKit.INSTANCE;
                List<? extends Modal.Model.c> chains = AppKit.b;
                Modal.Model.c chain = (Modal.Model.c) chainState.getValue();
                boolean changed = composer.y(accountViewModel);
                Object onChainSelected = composer.w();
                Object empty = Composer.Companion.a;
                // The f_2 handler is rebuilt and handed to composer.p only when
                // composer.y(accountViewModel) is true or composer.w() returned the
                // Composer.Companion.a marker; otherwise the object from composer.w() is reused.
                if (changed || onChainSelected == empty) {
                    onChainSelected = new f_2(accountViewModel, 1);
                    composer.p(onChainSelected);
                }
                Function1<? super Modal.Model.c, Unit> function1 = (Function1) onChainSelected;
                boolean changed2 = composer.y(accountViewModel);
                Object onSwitch = composer.w();
                // The switch action follows the same reuse rule, checked through a second
                // composer.y call.
                if (changed2 || onSwitch == empty) {
                    onSwitch = new AirdropSwitchAction(accountViewModel, 22);
                    composer.p(onSwitch);
                }
                ChangeNetworkRouteKt.c(chains, chain, function1, (Function0) onSwitch, composer, 0);
                return Unit.INSTANCE;
            default:
                PanelController panelController = (PanelController) this.first;
                TriFunction triFunction = (TriFunction) this.second;
                Boolean bool = (Boolean) p1;
                // Unboxing means a null Boolean throws NullPointerException before anything is
                // forwarded.
                boolean succeeded = bool;
                String str = (String) p2;
                Throwable th = (Throwable) p3;
                // Example: invoke(true, "ok", null) resets the panel, then forwards (true, "ok",
                // null); with false only the forward happens.
                if (succeeded) {
                    panelController.reset();
                }
                triFunction.invoke(bool, str, th);
                return Unit.INSTANCE;
        }
     }

     public ChangeNetworkCallback(int kind, Object first, Object second) {
         this.kind = kind;
         this.first = first;
         this.second = second;
     }
}
