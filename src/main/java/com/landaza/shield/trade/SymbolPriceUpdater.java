/*
 * Function1 hooks that write price text into the symbol data fragment's binding. Type 0 formats a
 * Double price into priceText, and any other type puts a String as is into priceDetailText.
 */
package com.landaza.shield.trade;

import android.widget.TextView;

import androidx.compose.animation.core.u0_2;

import app.format.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SymbolPriceUpdater implements Function1 {
    public final int type;
    public final ShieldSymbolDataFragment fragment;

    public SymbolPriceUpdater(ShieldSymbolDataFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // A null value throws NullPointerException on unboxing.
                double price = (Double) value;
                TextView priceView = this.fragment.getBinding().priceText;
                // negative prices are shown as a placeholder
                String text = price >= 0.0 ? u0_2.m("$", FormatUtils.formatWithGroupingOption(this.fragment.getFundingViewModel().getPricePrecision(), String.valueOf(price), true)) : "--";
                priceView.setText(text);
                return Unit.INSTANCE;

            default:
                String signal = (String) value;
                // A null String is passed to setText unchanged.
                this.fragment.getBinding().priceDetailText.setText(signal);
                return Unit.INSTANCE;
        }
    }
}
