package com.landaza.marketdetail.pricealert;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.n0_2;
import androidx.compose.foundation.o0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertListItem implements functions.TriFunction {
    public final AlertGroupUi group;
    public final AlertsUiState state;
    public final boolean checked;
    public final Function2<List<String>, Boolean, Unit> onSelectionChange;
    public final ArrayList selectedIds;
    public final Function1<String, Unit> onGroupClick;

    public AlertListItem(AlertGroupUi group, AlertsUiState state, boolean checked, Function2 onSelectionChange,
            ArrayList selectedIds, Function1 onGroupClick) {
        this.group = group;
        this.state = state;
        this.checked = checked;
        this.onSelectionChange = onSelectionChange;
        this.selectedIds = selectedIds;
        this.onGroupClick = onGroupClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            boolean editMode = this.state.getEditMode();
            composer.L(1342051094);
            Function2<List<String>, Boolean, Unit> selectionCallback = this.onSelectionChange;
            boolean selectionChanged = composer.K(selectionCallback);
            ArrayList ids = this.selectedIds;
            // The bitwise | does not short-circuit, so composer.y(ids) is still called when the
            // callback test is already true. Either result being true forces a new n0_2.
            boolean selectionInvalid = selectionChanged | composer.y(ids);
            Object cachedSelection = composer.w();
            androidx.compose.runtime.k_2.a_2.a emptyMarker = androidx.compose.runtime.k_2.a_2.a;
            // A stored value equal to the emptyMarker sentinel means nothing has been kept yet, so
            // the callback is also built on the first pass.
            if (selectionInvalid || cachedSelection == emptyMarker) {
                cachedSelection = new n0_2(15, selectionCallback, ids);
                composer.p(cachedSelection);
            }
            Function1 onCheckedChange = (Function1) cachedSelection;
            composer.F();
            composer.L(1342053331);
            Function1<String, Unit> clickCallback = this.onGroupClick;
            boolean clickChanged = composer.K(clickCallback);
            AlertGroupUi alertGroup = this.group;
            boolean clickInvalid = clickChanged | composer.y(alertGroup);
            Object cachedClick = composer.w();
            if (clickInvalid || cachedClick == emptyMarker) {
                cachedClick = new o0_2(18, clickCallback, alertGroup);
                composer.p(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.F();
            androidx.compose.ui.j_2 modifier = d2.j(androidx.compose.ui.j_2.a_2.a, 16, 0.0F, 0.0F, 0.0F, 14);
            // 196608 is 65536 | 131072, both flags of AlertSummaryRow's sixth slot, the modifier.
            // That function never tests this slot itself, so with 65536 present its skip
            // comparison against 74898 can still succeed.
            PriceAlertKt.AlertSummaryRow(alertGroup, editMode, this.checked, onCheckedChange, onClick, modifier, composer,
                    196608);
        }
        return Unit.INSTANCE;
    }
}
