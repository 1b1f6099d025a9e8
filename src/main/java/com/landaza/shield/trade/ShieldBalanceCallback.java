/*
 * Handles two place-order subscriptions of the fragment, chosen by type. Type 0 takes the
 * available-balance string and writes it to the balance label with a " USDT" suffix. Any other
 * type takes an error and shows its message through MessageHost. Both branches return Unit, so the
 * instance can be handed anywhere a Kotlin one-argument callback is expected.
 */
package com.landaza.shield.trade;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import com.landaza.base.ext.ViewExt;
import com.landaza.util.AppConfig;
import com.landaza.util.model.MessageHost;

import java.math.BigDecimal;

import app.format.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldBalanceCallback implements Function1 {
    /**
     * Fixed at construction: 0 selects the balance update and every other value the error display.
     */
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldBalanceCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                String free = (String) o;
                String hint = u0_2.m("subscribeUIState availableBalance: ", free);
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldPlaceOrderFragment", hint);
                }

                // A balance that parses to zero or below is shown as "0.00" without formatting. A
                // positive one, such as "1234.5", is passed to the grouping formatter with 2
                // decimals.
                BigDecimal freeBalance = ViewExt.parseBigDecimal(free);
                String balanceToDisplay = freeBalance.compareTo(BigDecimal.ZERO) > 0
                    ? FormatUtils.formatGroupedDigits(free, 2, Boolean.FALSE)
                    : "0.00";

                hint = u0_2.m("subscribeUIState balanceToDisplay: ", balanceToDisplay);
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldPlaceOrderFragment", hint);
                }

                fragment.getBinding().balanceText.setText(balanceToDisplay + " USDT");
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) o;
                if (e != null) {
                    String message = e.getMessage();
                    // Only an error with a non-blank message is shown and cleared. Others leave
                    // the error set and show nothing.
                    if (message != null && !StringsKt.isBlank(message)) {
                        // The error is reset to null before the message is shown; a null that
                        // reaches this callback is a no-op because of the null check above.
                        fragment.getViewModel().getError().setValue(null);
                        MessageHost.DefaultImpls.showMessage(fragment, e.getMessage(), null, 6);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
