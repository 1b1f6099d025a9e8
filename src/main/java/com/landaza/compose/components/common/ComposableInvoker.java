/*
 * Holds seven captured slots plus a changed mask and replays one of two composable calls, chosen
 * by variant, when invoked with a Composer. Variant 0 reads the slots as four strings and three
 * Function0 values for DialogContent.ShowDialog. Any other variant reads them as form state,
 * derived values, a quote, two Function1 callbacks, an action and a modifier for
 * PerpGridMarginSection. The slots are typed loosely so one class fits both shapes, and each
 * branch casts them back.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.shared.PerpGridMarginSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed kotlin.Function so the slot can hold the Function0 of variant 0 as well as the
     * Function1 of the other variant.
     */
    public final kotlin.Function fifth;
    public final Function0 sixth;
    public final Object seventh;
    public final int changed;

    /**
     * Variant comes last in the argument list but is assigned first; callers must pass the slots
     * in the order shown.
     */
    public ComposableInvoker(Object first, Object second, Object third, Object fourth, kotlin.Function fifth,
            Function0 sixth, Object seventh, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                // ShowDialog receives fifth, sixth and seventh in that order. sixth goes through
                // without a cast, and the Composer is cast to k_2.
                Function0 function0 = (Function0) this.fifth;
                Function0 function02 = (Function0) this.seventh;
                Composer composer = (Composer) obj;
                int changedFlags = com.google.firebase.b_2.p(this.changed | 1);
                DialogContent.ShowDialog(str, str2, str3, str4, function0, this.sixth, function02, (androidx.compose.runtime.k_2) composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Every variant other than 0 lands here, so the slots must hold these types; a
                // non-null value of another type fails the cast with ClassCastException.
                PerpGridFormState formState = (PerpGridFormState) this.first;
                PerpGridFormDerived formDerived = (PerpGridFormDerived) this.second;
                PerpGridSymbolQuote symbolQuote = (PerpGridSymbolQuote) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                androidx.compose.foundation.text.contextmenu.internal.d_2 action =
                        (androidx.compose.foundation.text.contextmenu.internal.d_2) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) obj;
                // A missing modifier takes the section's default.
                PerpGridMarginSectionKt.PerpGridMarginSection(formState, formDerived, symbolQuote, function1,
                        function12, action, modifier, composer, com.google.firebase.b_2.p(this.changed | 1), modifier == null ? 64 : 0);
                return Unit.INSTANCE;
            }
        }
    }
}
