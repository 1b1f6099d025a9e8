package com.landaza.marketdetail.pricealert.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.swap.TokenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by two composables; {@code variant} selects which one is recomposed.
 */
public final class SwipeDeleteContent implements Function2
{
    /**
     * 0 recomposes SwipeDeleteRow and 1 recomposes TokenComponents.tokenRow; only the constructors set it, so it
     * always matches the types stored in first and second.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    
    /**
     * Variant 1: first and second hold the two strings passed to tokenRow.
     */
    public SwipeDeleteContent(final int changed, final String first, final String second, final Function0 onClick, final boolean enabled) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
    
    /**
     * Variant 0: first holds the modifier and second the content lambda for SwipeDeleteRow.
     */
    public SwipeDeleteContent(final Function0 onClick, final j_2 first, final boolean enabled, final ComposableLambdaImpl second, final int changed) {
        this.variant = 0;
        this.onClick = onClick;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        // The casts below depend on variant matching the constructor that filled the fields; any
        // other variant value goes to the tokenRow branch.
        switch (this.variant) {
            default: {
                final String firstText = (String)this.first;
                final String secondText = (String)this.second;
                final k_2 composer = (k_2)composerObject;
                // Bit 0 is set on the stored flags before they are passed on, the same as in the
                // SwipeDeleteRow branch.
                TokenComponents.tokenRow(com.google.firebase.b_2.p(this.changed | 0x1), composer, firstText, secondText, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
            case 0: {
                final j_2 modifier = (j_2)this.first;
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.second;
                final k_2 composer2 = (k_2)composerObject;
                final int updateChangedFlags = com.google.firebase.b_2.p(this.changed | 0x1);
                PriceAlertComponentKt.SwipeDeleteRow(this.onClick, modifier, this.enabled, composableLambdaImpl, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
