/*
 * Two constructors fill the same six fields, fixing variant at 0 or 1, and invoke casts subject
 * and action back to the types that the chosen call needs. Variant 0 forwards to
 * DetailTabContents.DetailItem with subject as a PerpGridOpenOrderUi. Variant 1 forwards to
 * PortfolioSectionsKt.FeeBurnToggleRow with subject as a String.
 */
package com.landaza.grid.perp.detail.tab;

import com.landaza.grid.perp.detail.PerpGridOpenOrderUi;
import com.landaza.portfolio.asset.PortfolioSectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by two composables; {@code variant} selects which one is re-invoked.
 */
public final class DeferredCall implements Function2 {
    public final int variant;
    public final Object subject;
    public final Function1 callback;
    /**
     * Typed as kotlin.Function so it can hold either the Function1 from the first constructor or
     * the Function0 from the second. invoke casts it back according to variant.
     */
    public final kotlin.Function action;
    public final boolean selected;
    public final int changedFlags;

    public DeferredCall(PerpGridOpenOrderUi subject, Function1 callback, Function1 action, boolean selected, int changedFlags) {
        variant = 0;
        this.subject = subject;
        this.callback = callback;
        this.action = action;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    public DeferredCall(String subject, boolean selected, Function1 callback, Function0 action, int changedFlags) {
        variant = 1;
        this.subject = subject;
        this.selected = selected;
        this.callback = callback;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    PerpGridOpenOrderUi order = (PerpGridOpenOrderUi) this.subject;
                    Function1 secondCallback = (Function1) action;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is set before the value goes to b_2.p, so a changedFlags of 6 becomes
                    // 7 and a value of 7 stays 7.
                    int flags = com.google.firebase.b_2.p(changedFlags | 1);
                    DetailTabContents.DetailItem(order, this.callback, secondCallback, selected, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String label = (String) this.subject;
                    Function0 onClick = (Function0) action;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).intValue();
                    int flags = com.google.firebase.b_2.p(changedFlags | 1);
                    PortfolioSectionsKt.FeeBurnToggleRow(label, selected, this.callback, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
