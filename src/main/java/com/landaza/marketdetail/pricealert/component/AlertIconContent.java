/*
 * Keeps the four arguments of PriceAlertComponentKt.MarketIcon so that invoke can call MarketIcon
 * again with them on whatever composer it is given. MarketIcon builds a new instance after each
 * run.
 */
package com.landaza.marketdetail.pricealert.component;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link PriceAlertComponentKt#MarketIcon} with the same arguments.
 */
public final class AlertIconContent implements Function2
{
    public final String name;
    public final j_2 modifier;
    public final String iconUrl;
    public final float size;
    
    public AlertIconContent(final String name, final j_2 modifier, final String iconUrl, final float size, final int changed) {
        this.name = name;
        this.modifier = modifier;
        this.iconUrl = iconUrl;
        this.size = size;
    }
    
    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        final k_2 composer = (k_2)composerObject;
        // Every call passes MarketIcon the same flags value, b_2.p(3073), whatever the stored
        // fields hold.
        final int updatedFlags = com.google.firebase.b_2.p(3073);
        PriceAlertComponentKt.MarketIcon(this.name, this.modifier, this.iconUrl, this.size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
