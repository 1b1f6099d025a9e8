/*
 * Kotlin two-argument callback for a merged observation: it casts the first argument to the header
 * item binding and reads the second as the favourite flag. It then has the fragment bind the
 * matching themed icon into the binding's first image view and returns Unit.
 */
package com.landaza.marketdetail.toolbar.future.view;

import app.binding.ItemTagBinding;
import app.ui.icon.ThemedIconOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FuturesToolBarVisibilityCollector implements Function2 {
    public final FuturesToolBarFragment fragment;
    public FuturesToolBarVisibilityCollector(FuturesToolBarFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemTagBinding itemTagBinding = (ItemTagBinding) obj;
        // observeMerged hands null until the favourite flag has a value: not a favourite then
        boolean booleanValue = Boolean.TRUE.equals(obj2);
        int i = FuturesToolBarFragment.ZERO_INDEX;
        ThemedIconOwner.DefaultImpls.bindIcon(this.fragment, booleanValue, itemTagBinding.imageViewFirst);
        return Unit.INSTANCE;
    }
}
