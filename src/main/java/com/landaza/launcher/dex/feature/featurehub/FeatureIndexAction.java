/*
 * Zero-argument action that, when run, calls the captured Function2 with the captured FeatureItem
 * and its index boxed as an Integer, then returns Unit.
 */
package com.landaza.launcher.dex.feature.featurehub;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureIndexAction implements Function0 {

    public final Function2 callback;

    public final FeatureItem item;

    public final int index;

    public FeatureIndexAction(Function2 callback, FeatureItem featureItem, int index) {
        this.callback = callback;
        this.item = featureItem;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invocation passes the same item and index, since both are fixed at construction.
        this.callback.invoke(this.item, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
