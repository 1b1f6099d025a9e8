package com.landaza.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of one SegmentedPickerKt.PickerSegment call: holds its arguments so that invoke
 * makes the same call again, with the flags it was first called with.
 */
public final class SegmentComposeLambda implements Function2 {
    public final AsterSegment segment;
    public final boolean selected;
    public final AsterSegmentedPickerSize size;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public SegmentComposeLambda(AsterSegment segment, boolean selected, AsterSegmentedPickerSize size, Function0 onClick,
            Modifier modifier, int changedFlags) {
        this.segment = segment;
        this.selected = selected;
        this.size = size;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        SegmentedPickerKt.PickerSegment(this.segment, this.selected, this.size, this.onClick, this.modifier,
                (Composer) composerArg, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
