/*
 * Fills a lazy list with the alert groups. When invoked with a LazyListScope it adds an optional
 * permission banner, then, for each group in order, a header, the group's rows if the group is
 * expanded, and a divider. Header and divider keys are derived from the group key, while rows are
 * keyed by alert id. The callbacks captured in the constructor are handed on unchanged to the
 * banner, header and row content objects, and each content object is wrapped in a
 * ComposableLambdaImpl.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertGroupList implements Function1 {
    public final boolean notificationsEnabled;
    public final AlertsUiState state;
    public final Function0 onPermissionRequest;
    public final Function2 onAlertToggle;
    public final Function1 onItemSelected;
    public final Function1 onAlertDelete;
    public final Function2 onAlertEdit;
    public final Function1 onAlertClick;
    public final Function1 onAlertLongPress;

    public AlertGroupList(boolean notificationsEnabled, AlertsUiState state, Function0 onPermissionRequest, Function2 onAlertToggle, Function1 onItemSelected, Function1 onAlertDelete, Function2 onAlertEdit, Function1 onAlertClick, Function1 onAlertLongPress) {
        this.notificationsEnabled = notificationsEnabled;
        this.state = state;
        this.onPermissionRequest = onPermissionRequest;
        this.onAlertToggle = onAlertToggle;
        this.onItemSelected = onItemSelected;
        this.onAlertDelete = onAlertDelete;
        this.onAlertEdit = onAlertEdit;
        this.onAlertClick = onAlertClick;
        this.onAlertLongPress = onAlertLongPress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        boolean notificationsEnabled = this.notificationsEnabled;
        // Without notification permission, a banner keyed "permission_banner" is placed before
        // every group, and onPermissionRequest is its action.
        if (!notificationsEnabled) {
            LazyListScope.c(scope, "permission_banner", new ComposableLambdaImpl(1636269878, new AlertHeaderItem(this.onPermissionRequest), true), 2);
        }
        AlertsUiState alertsUiState = this.state;
        // Each group adds a header, its rows when expanded, and a divider.
        for (AlertGroupUi alertGroupUi : alertsUiState.getGroups()) {
            ArrayList items = alertGroupUi.getItems();
            String adapterKey = alertGroupUi.getKey();
            // Collects the ids of the group's items in list order, because the header needs them
            // to select or clear the whole group at once.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                arrayList.add(((AlertItemUi) item).getId());
            }
            boolean allSelected;
            // A group counts as fully selected only when it has at least one item and every one of
            // its ids is in the selected set. For example, items {a, b} with selected {a, b, c}
            // gives true, selected {a} gives false, and an empty group always gives false.
            if (arrayList.isEmpty() || !alertsUiState.getSelectedIds().containsAll(arrayList)) {
                allSelected = false;
            } else {
                allSelected = true;
            }
            // The header receives the group, the state, the all-selected flag, the toggle and
            // selection callbacks, and the id list built above.
            LazyListScope.c(scope, u0_2.m("header_", adapterKey), new ComposableLambdaImpl(-759792273, new AlertListItem(alertGroupUi, alertsUiState, allSelected, this.onAlertToggle, arrayList, this.onItemSelected), true), 2);
            if (alertGroupUi.getExpanded()) {
                // Each row is given its position i within the group, counted from 0. The negative
                // check only trips if the counter wraps past Integer.MAX_VALUE, and in that case
                // throwIndexOverflow throws.
                int i = 0;
                for (Object obj2 : alertGroupUi.getItems()) {
                    int nextIndex = i + 1;
                    if (i >= 0) {
                        AlertItemUi alertItemUi = (AlertItemUi) obj2;
                        AlertsUiState alertsUiState2 = alertsUiState;
                        LazyListScope.c(scope, alertItemUi.getId(), new ComposableLambdaImpl(1252300338, new AlertRowItem(alertItemUi, i, alertsUiState2, notificationsEnabled, this.onAlertDelete, this.onAlertEdit, this.onAlertClick, this.onAlertLongPress), true), 2);
                        alertsUiState = alertsUiState2;
                        i = nextIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // Every group gets a divider, collapsed groups included, and each one reuses the same
            // shared spacerLambda object.
            LazyListScope.c(scope, u0_2.m("divider_", adapterKey), PriceAlertComposables.spacerLambda, 2);
        }
        return Unit.INSTANCE;
    }
}
