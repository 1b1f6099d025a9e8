/*
 * Function2 that keeps a title, a subtitle, an option list, the selected value and two callbacks,
 * and replays PerpGridBotsContentKt.showFilterOptionsDialog with the Composer it is given.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsSelectorLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final List items;

    public final String selected;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PerpGridBotsSelectorLambda(String title, String subtitle, List items, String selected, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;

        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed value is unboxed from Integer, so null or another type throws. The
        // call uses the stored flags instead.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored flags are ORed with 1 before going to b_2.p. For example, 2 becomes 3.
        int changedCopy = com.google.firebase.b_2.p(this.changedFlags | 1);
        // The arguments follow the constructor's order, with composer and flags appended. items
        // and selected are passed through unchanged.
        PerpGridBotsContentKt.showFilterOptionsDialog(this.title, this.subtitle, this.items, this.selected, this.onSelect, this.onDismiss, composer, changedCopy);
        return Unit.INSTANCE;
    }
}
