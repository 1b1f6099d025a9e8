/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator: compare passes both objects
 * to the block and turns the returned Number into an int, so the block alone decides the order
 * under the usual negative, zero or positive contract.
 */
package com.landaza.futures.common.openorder;

import androidx.compose.foundation.lazy.grid.j_2;
import androidx.compose.foundation.text.contextmenu.internal.x_2;
import androidx.navigation.compose.h_2;


import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Function2 block;

    public SortComparator(int mode, Function2 block) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Modes 0 to 2 cast the block to a concrete function type before invoking it, so a block
        // of another type throws ClassCastException there; any other mode calls it through
        // Function2, and a non-Number result fails the cast in every branch.
        switch (this.mode) {
            case 0:
                return ((Number) ((h_2) this.block).invoke(left, right)).intValue();
            case 1:
                j_2 gridBlock = (j_2) this.block;
                return ((Number) gridBlock.invoke(left, right)).intValue();
            case 2:
                x_2 menuBlock = (x_2) this.block;
                return ((Number) menuBlock.invoke(left, right)).intValue();
            default:
                return ((Number) this.block.invoke(left, right)).intValue();
        }
    }
}
