/*
 * Adapts a one-argument callback into an (index, item) Function2 and drops the index. The kind
 * chosen at construction decides the cast: 0 treats the item as a BannerItem and any other value
 * as MarketItemViewData. Either way only the item is passed to callback.
 */
package com.landaza.compose.components.banner;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class BannerClickHandler implements Function2 {
    public final int kind;
    public final Function1 callback;

    public BannerClickHandler(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        int kind = this.kind;
        ((Integer) index).intValue();
        // An item that does not match the type for this kind throws ClassCastException at the
        // cast; a non-Integer index fails even earlier, when it is unboxed.
        switch (kind) {
            case 0:
                invoke(((Integer) index).intValue(), (BannerItem) item);
                return Unit.INSTANCE;
            default:
                invoke(((Integer) index).intValue(), (MarketItemViewData) item);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(int index, @NotNull BannerItem item) {
        callback.invoke(item);
    }

    public final void invoke(int index, @NotNull MarketItemViewData item) {
        callback.invoke(item);
    }
}
