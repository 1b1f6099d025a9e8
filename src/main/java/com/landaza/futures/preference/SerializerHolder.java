/*
 * Keeps every argument of one OrderConfirmationDialog call, its changed flags included, and
 * replays that call when invoked with a Composer, so the same dialog can be composed again with
 * the same inputs. The constructor stores the fifteen dialog inputs and the flags as given. invoke
 * casts its first argument to the Composer, checks that the second is an Integer without reading
 * its value, and passes the stored fields back in their original order. It returns Unit, as a
 * Kotlin Function2 must.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.Composer;

import com.landaza.futures.api.bean.OrderConfirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls OrderConfirmationDialog again with the values captured when it was first composed, so the
 * same dialog can be recomposed.
 */
public final class SerializerHolder implements Function2 {
    /**
     * The order the dialog shows, passed back as the dialog's first argument.
     */
    public final OrderConfirmation orderConfirmation;
    public final boolean reversePosition;
    public final boolean editOrder;
    /**
     * The only callback that takes no argument; each callback after it takes one.
     */
    public final Function0 onDismiss;
    public final Function1 onLimitOrder;
    public final Function1 onMarketOrder;
    public final Function1 onStopLimitOrder;
    public final Function1 onStopMarketOrder;
    public final Function1 onTrailingStopOrder;
    public final Function1 onScaledOrder;
    public final Function1 onTwapOrder;
    public final Function1 onChaseOrder;
    public final Function1 onOneTimeChaseOrder;
    /**
     * These two report toggles of the reverse-position and edit-order flags, but the captured
     * booleans are final, so a replay still passes the values from when this holder was built.
     */
    public final Function1 onReversePositionChange;
    public final Function1 onEditOrderChange;
    /**
     * The flags as first received; invoke adds the low bit to a copy and never writes this field.
     */
    public final int changedBits;

    public SerializerHolder(OrderConfirmation orderConfirmation, boolean reversePosition, boolean editOrder,
            Function0 onDismiss, Function1 onLimitOrder, Function1 onMarketOrder, Function1 onStopLimitOrder,
            Function1 onStopMarketOrder, Function1 onTrailingStopOrder, Function1 onScaledOrder,
            Function1 onTwapOrder, Function1 onChaseOrder, Function1 onOneTimeChaseOrder,
            Function1 onReversePositionChange, Function1 onEditOrderChange, int changed) {
        this.orderConfirmation = orderConfirmation;
        this.reversePosition = reversePosition;
        this.editOrder = editOrder;
        this.onDismiss = onDismiss;
        this.onLimitOrder = onLimitOrder;
        this.onMarketOrder = onMarketOrder;
        this.onStopLimitOrder = onStopLimitOrder;
        this.onStopMarketOrder = onStopMarketOrder;
        this.onTrailingStopOrder = onTrailingStopOrder;
        this.onScaledOrder = onScaledOrder;
        this.onTwapOrder = onTwapOrder;
        this.onChaseOrder = onChaseOrder;
        this.onOneTimeChaseOrder = onOneTimeChaseOrder;
        this.onReversePositionChange = onReversePositionChange;
        this.onEditOrderChange = onEditOrderChange;
        this.changedBits = changed;
    }

    /**
     * Runs on each recomposition of this scope; a first argument that is not a Composer fails the
     * cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the captured changed flags before they are converted for the call.
        int updateChangedFlags = com.google.firebase.b_2.p(this.changedBits | 1);
        // Arguments follow the constructor's order, and the callbacks share one type, so swapping
        // two of them would still compile but wire a dialog action to the wrong order type.
        OrderConfirmationDialogKt.OrderConfirmationDialog(this.orderConfirmation, this.reversePosition, this.editOrder,
                this.onDismiss, this.onLimitOrder, this.onMarketOrder, this.onStopLimitOrder, this.onStopMarketOrder,
                this.onTrailingStopOrder, this.onScaledOrder, this.onTwapOrder, this.onChaseOrder,
                this.onOneTimeChaseOrder, this.onReversePositionChange, this.onEditOrderChange, composer,
                updateChangedFlags);
        // The dialog's result is not needed; only its composition matters.
        return Unit.INSTANCE;
    }
}
