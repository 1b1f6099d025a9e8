package com.landaza.settings;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The feedback screen's attachment slots (FeedbackScreenKt.AttachmentList) under the name its
 * restart lambda (DispatchFunction2 kind 0) calls.
 */
public final class SlotList {
    private SlotList() {
    }

    /** Recomposes the attachment list: onSlotClick adds picked images, onViewClick removes one. */
    public static void content(List data, Function1 onSlotClick, Function1 onViewClick, j_2 modifier, k_2 composer, int changed) {
        FeedbackScreenKt.AttachmentList(data, onSlotClick, onViewClick, modifier, composer, changed, 0);
    }
}
