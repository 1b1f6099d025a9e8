/*
 * Maps an index to a list read whose value is dropped: every kind takes the same path, converting
 * the Number to int, calling list.get and returning null.
 */
package com.landaza.compose.components.market;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final List list;
    public final int kind;

    public ListItemGetter(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    public Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                int index_ = ((Number) index).intValue();
                // An index outside 0..size-1 throws IndexOutOfBoundsException here rather than
                // yielding null.
                this.list.get(index_);
                return null;
            }
            case 1: {
                int index_ = ((Number) index).intValue();
                this.list.get(index_);
                return null;
            }
            default: {
                int index_ = ((Number) index).intValue();
                this.list.get(index_);
                return null;
            }
        }
    }
}
