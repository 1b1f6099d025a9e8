/*
 * Function1 hooks that put a String into the symbol data fragment's binding: type 0 sets
 * symbolText, any other type sets symbolDetailText, and both return Unit.
 */
package com.landaza.shield.trade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SymbolTextSetter implements Function1 {
    public final int type;
    public final ShieldSymbolDataFragment fragment;

    public SymbolTextSetter(ShieldSymbolDataFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // A non-String argument throws ClassCastException, while null passes the cast and
                // reaches setText.
                String symbol = (String) value;
                this.fragment.getBinding().symbolText.setText(symbol);
                return Unit.INSTANCE;

            default:
                symbol = (String) value;
                this.fragment.getBinding().symbolDetailText.setText(symbol);
                return Unit.INSTANCE;
        }

    }
}
