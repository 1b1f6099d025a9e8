/*
 * Gives LazyList-style code an index-to-value function over a list. Kind 0 looks up the item and
 * returns null. Kind 1 returns the item's AssetRow key. The kind is set by which constructor is
 * used.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.foundation.z1_2;

import app.wallet.AssetRow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final int kind;
    public final List items;

    /**
     * Using this constructor selects kind 1, which reads the AssetRow keys.
     */
    public ListItemAccessor(z1_2 owner, List items) {
        this.kind = 1;
        this.items = items;
    }

    public ListItemAccessor(List items) {
        this.kind = 0;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0:
                {
                    int intValue = ((Number) index).intValue();
                    // The lookup result is discarded, but List.get still throws
                    // IndexOutOfBoundsException for an index outside 0 to size - 1.
                    items.get(intValue);
                    return null;
                }
            default:
                {
                    int intValue = ((Number) index).intValue();
                    // Every item must be an AssetRow, or the cast throws.
                    return ((AssetRow) items.get(intValue)).key;
                }
        }
    }
}
