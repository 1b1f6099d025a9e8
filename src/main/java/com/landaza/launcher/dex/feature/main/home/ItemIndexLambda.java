/*
 * Looks up the element at the given index in items and returns null. An index outside the list
 * throws IndexOutOfBoundsException.
 */
package com.landaza.launcher.dex.feature.main.home;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemIndexLambda implements Function1 {
    public final List items;

    public ItemIndexLambda(List items) {
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
