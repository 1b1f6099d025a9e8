/*
 * Renders a small segmented picker for switching the PnL view between calendar and bar layouts. A
 * fixed list of options maps each PnlViewMode to an icon. A static initializer turns that list
 * into icon-only AsterSegment items in the same order, so a segment's index equals its option's
 * position. ViewModePicker finds the index of the current mode and wraps the selection callback in
 * a cached CallbackDispatcher. It passes both to SegmentedPicker, together with a width derived
 * from the option count.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.c4_2;
import androidx.compose.runtime.k2_2;

import com.landaza.base.R;
import com.landaza.base.ext.CallbackDispatcher;
import com.landaza.portfolio.elmerio.model.PnlViewMode;
import com.landaza.ui.components.AsterSegment;
import com.landaza.ui.components.AsterSegmentType;
import com.landaza.ui.components.AsterSegmentedPickerSize;
import com.landaza.ui.components.SegmentedPickerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PnlViewModePicker {

    /**
     * Order matters: CALENDAR is index 0 and BARS is index 1, and both viewModeItems and the
     * selected index follow this order.
     */
    @NotNull
    public static final List<PnlViewModeOption> viewModeOptions = Arrays.asList(new PnlViewModeOption[]{new PnlViewModeOption(PnlViewMode.CALENDAR, R.drawable.icon_pnl_cal), new PnlViewModeOption(PnlViewMode.BARS, R.drawable.icon_base_columns)});

    @NotNull
    public static final ArrayList viewModeItems;
    /**
     * Width of one segment; the picker's total width is itemWidth times the option count plus
     * twice itemSpacing.
     */
    public static final float itemWidth = 60;
    public static final float itemSpacing = 2;

    static {
        List<PnlViewModeOption> list = viewModeOptions;
        // Sized to the option count; each segment has an empty label, the Neutral type and the
        // option's icon, so the picker shows icons only.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PnlViewModeOption pnlViewModeOption : list) {
            arrayList.add(new AsterSegment("", AsterSegmentType.Neutral, Integer.valueOf(pnlViewModeOption.iconRes)));
        }
        viewModeItems = arrayList;
    }

    /**
     * onModeSelected reaches SegmentedPicker only through the cached CallbackDispatcher.
     */
    public static final void ViewModePicker(@NotNull PnlViewMode viewMode, @NotNull Function1<? super PnlViewMode, Unit> onModeSelected, @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 composer, int i) {
        int i3;
        androidx.compose.ui.j_2 usedModifier;
        androidx.compose.runtime.m_2 startedComposer = composer.h(790964234);
        // Bits for viewMode are computed only when the caller left the bits of 6 clear: 4 when
        // startedComposer.K returns true, otherwise 2.
        if ((i & 6) == 0) {
            i3 = (startedComposer.K(viewMode) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = ((i & 48) == 0 ? i3 | (startedComposer.y(onModeSelected) ? 32 : 16) : i3) | 384;
        if ((i4 & 147) == 146 && startedComposer.i()) {
            startedComposer.D();
            usedModifier = modifier;
        } else {
            // Linear search for the first option whose mode is the same constant as viewMode; BARS
            // gives 1, and a mode missing from the list leaves -1.
            Iterator<PnlViewModeOption> it = viewModeOptions.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                } else if (it.next().mode == viewMode) {
                    break;
                } else {
                    selectedIndex++;
                }
            }
            // Falls back to the first option when the mode is not listed
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            startedComposer.L(-682163422);
            // True only when the onModeSelected bits equal 32; in that case the dispatcher is
            // rebuilt for the new callback, and otherwise the cached one is reused.
            boolean callbackChanged = (i4 & 112) == 32;
            Object cached = startedComposer.w();
            if (callbackChanged || cached == androidx.compose.runtime.k_2.a_2.a) {
                cached = new CallbackDispatcher(onModeSelected, 3);
                startedComposer.p(cached);
            }
            Function1 function1 = (Function1) cached;
            startedComposer.V(false);
            // Two options give 60 × 2 = 120, and adding 2 × 2 for spacing passes a size of 124.
            float size = itemWidth * ((float) viewModeOptions.size());
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            SegmentedPickerKt.SegmentedPicker(viewModeItems, selectedIndex, function1, SizeKt.m(modifierCompanion, itemSpacing * 2 + size), AsterSegmentedPickerSize.Small, null, startedComposer, 24576, 32);
            usedModifier = modifierCompanion;
        }
        // When X() returns a scope, it receives a c4_2 built from the arguments of this call.
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new c4_2(viewMode, onModeSelected, usedModifier, i, 3);
        }
    }
}
