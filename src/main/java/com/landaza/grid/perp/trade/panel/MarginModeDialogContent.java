/*
 * Stores the arguments of one order-details composition in public final fields set once by the
 * constructor. On each invoke it passes params, quote, inputText and amount to
 * GridOrderConfirmKt.OrderDetails with the given composer.
 */
package com.landaza.grid.perp.trade.panel;

import java.math.BigDecimal;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.data.PlaceGridParams;

/**
 * Restart block of GridOrderConfirmKt.OrderDetails: draws it again with the values captured at construction. The trailing int
 * constructor argument is not stored.
 */
public final class MarginModeDialogContent implements Function2 {
    public final PlaceGridParams params;
    public final PerpGridSymbolQuote quote;
    public final String inputText;
    public final BigDecimal amount;
    public final Function1 onValueChange;
    public final Function0 onDismiss;

    public MarginModeDialogContent(PlaceGridParams params, PerpGridSymbolQuote quote, String inputText,
            BigDecimal amount, Function1 onValueChange, Function0 onDismiss, int i) {
        this.params = params;
        this.quote = quote;
        this.inputText = inputText;
        this.amount = amount;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The flags come from b_2.p(1) rather than from obj2, so every invocation passes
        // OrderDetails the same value whatever the caller supplies as the second argument.
        int changed = com.google.firebase.b_2.p(1);
        GridOrderConfirmKt.OrderDetails(this.params, this.quote, this.inputText, this.amount, composer, changed);
        return Unit.INSTANCE;
    }
}
