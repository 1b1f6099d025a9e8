package com.landaza.marketdetail.pricealert;

import androidx.compose.animation.core.q0_2;
import androidx.compose.foundation.text.b4_2;

import com.landaza.futures.position.FuturePositionAction;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertRowItem implements functions.TriFunction {
    public final AlertItemUi item;
    public final int position;
    public final AlertsUiState state;
    public final boolean enabled;
    public final Function1<String, Unit> onSelect;
    public final Function2<String, Boolean, Unit> onToggle;
    public final Function1<String, Unit> onDelete;
    public final Function1<AlertItemUi, Unit> onClick;

    public AlertRowItem(AlertItemUi item, int position, AlertsUiState state, boolean enabled,
            Function1<? super String, Unit> onSelect, Function2<? super String, ? super Boolean, Unit> onToggle,
            Function1<? super String, Unit> onDelete, Function1<? super AlertItemUi, Unit> onClick) {
        this.item = item;
        this.position = position;
        this.state = state;
        this.enabled = enabled;
        this.onSelect = (Function1<String, Unit>) onSelect;
        this.onToggle = (Function2<String, Boolean, Unit>) onToggle;
        this.onDelete = (Function1<String, Unit>) onDelete;
        this.onClick = (Function1<AlertItemUi, Unit>) onClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            // The first row of a group sits closer to the group header
            float topPadding = this.position == 0 ? 6 : 8;
            AlertsUiState alertsUiState = this.state;
            boolean editMode = alertsUiState.getEditMode();
            Set<String> selectedIds = alertsUiState.getSelectedIds();
            AlertItemUi alertItem = this.item;
            // Selection is by id. With selectedIds {a1, a2} and an item whose getId() is a2,
            // selected is true and SelectableAlertItem draws its checkbox checked in edit mode.
            boolean selected = selectedIds.contains(alertItem.getId());
            composer.L(1698181612);
            Function1<String, Unit> selectCallback = this.onSelect;
            // Both composer.K calls run because | does not short-circuit. A true from either call,
            // or a stored value equal to emptyMarker, builds a new b4_2 and passes it to
            // composer.p; otherwise the stored object is reused.
            boolean selectInvalid = composer.K(selectCallback) | composer.K(alertItem);
            Object cachedSelect = composer.w();
            androidx.compose.runtime.k_2.a_2.a emptyMarker = androidx.compose.runtime.k_2.a_2.a;
            if (selectInvalid || cachedSelect == emptyMarker) {
                cachedSelect = new b4_2(10, selectCallback, alertItem);
                composer.p(cachedSelect);
            }
            Function1 onSelectChange = (Function1) cachedSelect;
            composer.F();
            composer.L(1698183637);
            Function2<String, Boolean, Unit> toggleCallback = this.onToggle;
            // Every one of the four tests includes composer.K(alertItem), so whenever that call
            // returns true, all four wrappers are rebuilt in the same pass.
            boolean toggleInvalid = composer.K(toggleCallback) | composer.K(alertItem);
            Object cachedToggle = composer.w();
            if (toggleInvalid || cachedToggle == emptyMarker) {
                cachedToggle = new q0_2(18, toggleCallback, alertItem);
                composer.p(cachedToggle);
            }
            Function1 onToggleChange = (Function1) cachedToggle;
            composer.F();
            composer.L(1698185935);
            Function1<String, Unit> deleteCallback = this.onDelete;
            boolean deleteInvalid = composer.K(deleteCallback) | composer.K(alertItem);
            Object cachedDelete = composer.w();
            if (deleteInvalid || cachedDelete == emptyMarker) {
                // Deletion is bound through a FuturePositionAction from the futures package, built
                // with code 8. Its result is only used as a Function0.
                cachedDelete = new FuturePositionAction(8, deleteCallback, alertItem);
                composer.p(cachedDelete);
            }
            Function0 deleteAction = (Function0) cachedDelete;
            composer.F();
            composer.L(1698188012);
            Function1<AlertItemUi, Unit> clickCallback = this.onClick;
            boolean clickInvalid = composer.K(clickCallback) | composer.K(alertItem);
            Object cachedClick = composer.w();
            if (clickInvalid || cachedClick == emptyMarker) {
                cachedClick = new androidx.navigation.compose.g_2(12, clickCallback, alertItem);
                composer.p(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            composer.F();
            // The trailing 0 passes no flags, so SelectableAlertItem tests all nine of its
            // arguments itself.
            PriceAlertKt.SelectableAlertItem(alertItem, topPadding, editMode, this.enabled, selected, onSelectChange,
                    onToggleChange, deleteAction, clickAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
