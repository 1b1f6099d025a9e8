/*
 * Keeps the arguments for one SelectorRow call and replays them each time it is invoked with a
 * Composer, so the row can be redrawn from a stored lambda. The second argument of invoke is never
 * read, and the call returns Unit.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertBottomSheetLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onConfirm;
    public final androidx.compose.ui.j_2 modifier;
    public final r1_2 shape;
    public final int changedMask;
    public final int defaultsMask;

    public AlertBottomSheetLambda(String title, String subtitle, Function0 onConfirm, androidx.compose.ui.j_2 modifier, r1_2 shape, int changedMask, int defaultsMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.shape = shape;
        this.changedMask = changedMask;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer it = (Composer) composerObj;
        // The shape field is typed r1_2 and is cast to Shape here, so a value that is not a Shape
        // throws ClassCastException during composition. changedMask is passed on with bit 0 set,
        // and defaultsMask is passed unchanged.
        CreateAlertBottomSheetKt.SelectorRow(title, subtitle, onConfirm, modifier, (androidx.compose.ui.graphics.Shape) shape, it, com.google.firebase.b_2.p(changedMask | 1), defaultsMask);
        return Unit.INSTANCE;
    }
}
