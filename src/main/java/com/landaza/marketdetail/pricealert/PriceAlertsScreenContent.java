/*
 * Draws the whole price-alert screen as a column filled with the theme's primary background color.
 * The column holds the list header, a weighted box showing either an empty-state hint or the alert
 * list, and the action bar, followed by up to two confirmation dialogs. Two remembered states
 * drive the dialogs: a boolean for deleting the current selection and a nullable id for deleting
 * one alert. The list's delete-request callback is built around the id state, and the action bar's
 * extra callback is built around the boolean state. Only the dialogs' confirm actions use
 * onDeleteSelected and onDeleteAlert.
 */
package com.landaza.marketdetail.pricealert;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.text.o0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;

import colors.AppColorScheme;

import com.landaza.common.R;
import com.landaza.compose.components.chart.SetBooleanStateAction;
import com.landaza.compose.components.common.DialogContent;
import com.landaza.compose.components.common.EmptyStateView;
import com.landaza.grid.perp.detail.PerpGridImagePicker;
import com.landaza.grid.perp.detail.PerpGridStateResetter;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import theme.ThemeProviders;

public final class PriceAlertsScreenContent implements Function2 {
    public final AlertsUiState state;
    /**
     * This is used only to build the confirm action of the delete-selected dialog, never called
     * directly from the list or the action bar.
     */
    public final Function0<Unit> onDeleteSelected;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onEdit;
    /**
     * This is passed to AlertListHeader, which also receives the edit-mode and action-visibility
     * flags computed in invoke.
     */
    public final Function1<Boolean, Unit> onToggleAll;
    public final Function0<Unit> onAddAlert;
    /**
     * This is passed to AlertActionBar together with onAddAlert and the callback built around the
     * delete-selected flag.
     */
    public final Function1<Boolean, Unit> onBatchToggle;
    public final Function2<String, Boolean, Unit> onAlertToggle;
    public final Function1<String, Unit> onAlertClick;
    public final Function1<String, Unit> onAlertEdit;
    public final Function2<List<String>, Boolean, Unit> onGroupSelect;
    public final Function1<AlertItemUi, Unit> onItemClick;
    public final Function0<Unit> onClearSelection;
    /**
     * This is used only in the single-alert dialog's confirm action, together with the pending id,
     * so a delete request from the list does not reach it directly.
     */
    public final Function1<String, Unit> onDeleteAlert;

    public PriceAlertsScreenContent(AlertsUiState state, Function0<Unit> onDeleteSelected, Function0<Unit> onClose, Function0<Unit> onEdit, Function1<? super Boolean, Unit> onToggleAll,
            Function0<Unit> onAddAlert, Function1<? super Boolean, Unit> onBatchToggle, Function2<? super String, ? super Boolean, Unit> onAlertToggle,
            Function1<? super String, Unit> onAlertClick, Function1<? super String, Unit> onAlertEdit,
            Function2<? super List<String>, ? super Boolean, Unit> onGroupSelect, Function1<? super AlertItemUi, Unit> onItemClick,
            Function0<Unit> onClearSelection, Function1<? super String, Unit> onDeleteAlert) {
        this.state = state;
        this.onDeleteSelected = onDeleteSelected;
        this.onClose = onClose;
        this.onEdit = onEdit;
        // These casts only narrow the wildcard parameter types to the field types. Generic types
        // are erased, so the casts are unchecked and do no work at run time.
        this.onToggleAll = (Function1<Boolean, Unit>) onToggleAll;
        this.onAddAlert = onAddAlert;
        this.onBatchToggle = (Function1<Boolean, Unit>) onBatchToggle;
        this.onAlertToggle = (Function2<String, Boolean, Unit>) onAlertToggle;
        this.onAlertClick = (Function1<String, Unit>) onAlertClick;
        this.onAlertEdit = (Function1<String, Unit>) onAlertEdit;
        this.onGroupSelect = (Function2<List<String>, Boolean, Unit>) (Function2) onGroupSelect;
        this.onItemClick = (Function1<AlertItemUi, Unit>) onItemClick;
        this.onClearSelection = onClearSelection;
        this.onDeleteAlert = (Function1<String, Unit>) onDeleteAlert;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are tested on their low two bits. For example, flags 2 gives 2 & 3 = 2, so if
        // composer.i() is true nothing is drawn and composer.D() is called, while flags 0, 1 or 3
        // always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(-822672622);
            Object objW = composer.w();
            Composer.Companion.a composerEmpty = Composer.Companion.a;
            // When composer.w() returns the Composer.Companion.a marker, a new state holding false
            // is created and handed to composer.p. Otherwise the returned object is used as the
            // flag state, so the flag starts false.
            if (objW == composerEmpty) {
                objW = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composer.p(objW);
            }
            // Whether the "delete selected" confirmation is shown.
            final MutableState mutableState = (MutableState) objW;
            Object objW2 = android.support.v4.media.session.b_2.f(composer, -822667782);
            // The same pattern creates the pending-id state holding null, so no single-alert
            // dialog shows at first.
            if (objW2 == composerEmpty) {
                objW2 = androidx.compose.runtime.i_2.h(null);
                composer.p(objW2);
            }
            // Id of the single alert awaiting delete confirmation, or null.
            final MutableState mutableState2 = (MutableState) objW2;
            composer.F();
            AlertsUiState alertsUiState = this.state;
            // The state is read once into locals so the header, the box and the action bar all
            // decide from the same values during this pass.
            boolean notificationsEnabled = alertsUiState.getNotificationsEnabled();
            List<AlertGroupUi> groups = alertsUiState.getGroups();
            boolean loading = alertsUiState.getLoading();
            FillElement fillElement = SizeKt.c;
            // The column fills the available size and is painted with the primary background color
            // from ThemeProviders.colorsLocal. The same fillElement modifier is reused later for
            // the empty-state view.
            Modifier modifierB = BackgroundKt.b(fillElement, ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).backgroundColors.primary, k1_2.a);
            WeakHashMap<View, k3_2> weakHashMap = k3_2.v;
            Modifier modifierD = androidx.compose.foundation.layout.h_2.d(modifierB, k3_2.a_2.c(composer).f);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier modifierC = ComposedModifierKt.c(composer, modifierD);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // If composer.j() is null, nothing is emitted: z2_2.a() is called and the code then
            // throws.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() decides between creating the node with nodeFactory and calling
            // composer.n(). Both paths then apply the same measure policy, locals, hash key,
            // update and modifier.
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHashKey = ComposeUiNode.Companion.g;
            x3_2.a(composer, hashKey, setHashKey);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            x3_2.c(composer, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, modifierC, setModifier);
            boolean editMode = alertsUiState.getEditMode();
            boolean showActions;
            // Actions show only when notifications are enabled and the screen is either loading or
            // has groups. For example, enabled, not loading and no groups gives false,
            // notifications off gives false whatever the groups are, and enabled and loading with
            // no groups gives true.
            if (notificationsEnabled && (loading || !groups.isEmpty())) {
                showActions = true;
            } else {
                showActions = false;
            }
            PriceAlertKt.AlertListHeader(editMode, showActions, this.onClose, this.onEdit, this.onToggleAll, (androidx.compose.runtime.k_2) composer, 0);
            // The check compares the constant 1.0 with zero, so it always passes, and the box that
            // follows gets a weight of 1.0 between the header and the action bar.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            q1_2 weightModifier = new q1_2(1.0f, true);
            // The box repeats the column's node sequence with its own policy, locals and hash key,
            // and it reuses nodeFactory and the setters obtained above.
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hashCode1 = Long.hashCode(composer.k());
            b2_2 localMap1 = composer.m();
            Modifier modifierC2 = ComposedModifierKt.c(composer, weightModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, boxPolicy, setMeasurePolicy);
            x3_2.d(composer, localMap1, setLocalMap);
            androidx.core.view.e_2.r(hashCode1, composer, setHashKey, composer, nodeUpdate);
            x3_2.d(composer, modifierC2, setModifier);
            // The empty hint appears only when loading has finished and there are no groups. While
            // loading with no groups the list path runs instead, so the hint is not shown during a
            // load.
            if (!loading && groups.isEmpty()) {
                composer.L(815266548);
                EmptyStateView.EmptyState(fillElement, StringResources.stringResource(composer, R.string.price_alert_empty_hint), composer, 6, 0);
                composer.F();
            } else {
                composer.L(815274165);
                composer.L(815284870);
                Object objW3 = composer.w();
                if (objW3 == composerEmpty) {
                    // The delete-request callback is built around the pending-id state, and it is
                    // created only when composer.w() returns the empty marker.
                    objW3 = new PerpGridImagePicker(mutableState2, 1);
                    composer.p(objW3);
                }
                Function1 function1 = (Function1) objW3;
                composer.F();
                // function1 fills the onDeleteRequest slot, so a delete request from the list goes
                // to the pending-id state rather than straight to onDeleteAlert, and the
                // single-alert dialog stands between them.
                PriceAlertKt.AlertsContent(alertsUiState, notificationsEnabled, this.onAlertToggle, this.onAlertClick, this.onAlertEdit, this.onGroupSelect, function1, this.onItemClick, this.onClearSelection, (androidx.compose.runtime.k_2) composer, 1572864);
                composer.F();
            }
            // This closes the box, and the action bar is emitted after it, so in the column the
            // order is header, box, action bar.
            composer.q();
            composer.L(-1411828981);
            Object objW4 = composer.w();
            if (objW4 == composerEmpty) {
                // Three objects are built around the delete-selected flag: this one, which goes to
                // the action bar, and the two dialog actions below.
                objW4 = new PerpGridStateResetter(mutableState, 3);
                composer.p(objW4);
            }
            Function0 function03 = (Function0) objW4;
            composer.F();
            PriceAlertKt.AlertActionBar(alertsUiState, notificationsEnabled, this.onAddAlert, this.onBatchToggle, function03, (androidx.compose.runtime.k_2) composer, 24576);
            composer.q();
            composer.L(-822611084);
            // The delete-selected dialog is composed only while the flag is true, and its four
            // strings are read from resources on each pass that shows it.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                String strB = StringResources.stringResource(composer, R.string.price_alert_delete_title);
                String strB2 = StringResources.stringResource(composer, R.string.price_alert_delete_confirm_message);
                String strB3 = StringResources.stringResource(composer, R.string.price_alert_delete);
                String strB4 = StringResources.stringResource(composer, R.string.price_alert_cancel);
                composer.L(-822596008);
                Function0<Unit> function04 = this.onDeleteSelected;
                boolean zK = composer.K(function04);
                Object objW5 = composer.w();
                // A new confirm action is built when composer.K(function04) reports true or the
                // slot is empty, so a changed onDeleteSelected is not left behind in a stale
                // action.
                if (zK || objW5 == composerEmpty) {
                    objW5 = new o0_2(14, function04, mutableState);
                    composer.p(objW5);
                }
                Function0 function05 = (Function0) objW5;
                Object objW6 = android.support.v4.media.session.b_2.f(composer, -822591827);
                if (objW6 == composerEmpty) {
                    // The cancel action is built only from the flag state, since it does not need
                    // onDeleteSelected.
                    objW6 = new androidx.compose.foundation.lazy.grid.q_2((androidx.compose.runtime.n1_2) mutableState, 8);
                    composer.p(objW6);
                }
                Function0 function06 = (Function0) objW6;
                composer.F();
                DialogContent.ShowDialog(strB, strB2, strB3, strB4, function05, function06, null, (androidx.compose.runtime.k_2) composer, 196608);
            }
            composer.F();
            // A null value means no single delete is pending. The two dialog checks are
            // independent, so if the flag is true and an id is pending, both dialogs are composed,
            // with this one last.
            String str = (String) mutableState2.getValue();
            if (str != null) {
                String strB5 = StringResources.stringResource(composer, R.string.price_alert_delete_title);
                String strB6 = StringResources.stringResource(composer, R.string.price_alert_delete_one_message);
                String strB7 = StringResources.stringResource(composer, R.string.price_alert_delete);
                String strB8 = StringResources.stringResource(composer, R.string.price_alert_cancel);
                composer.L(-1411789295);
                Function1<String, Unit> function12 = this.onDeleteAlert;
                // This uses | rather than ||, so composer.K runs for both the callback and the id
                // on every pass. The confirm action is rebuilt when either one changes.
                boolean zK2 = composer.K(function12) | composer.K(str);
                Object objW7 = composer.w();
                if (zK2 || objW7 == composerEmpty) {
                    // The confirm action is built from onDeleteAlert, the constant 2, the pending
                    // id and the pending-id state.
                    objW7 = new androidx.compose.foundation.text.input.internal.selection.AlertDeleteConfirmAction(function12, 2, str, mutableState2);
                    composer.p(objW7);
                }
                Function0 function06 = (Function0) objW7;
                Object objW8 = android.support.v4.media.session.b_2.f(composer, -1411785303);
                if (objW8 == composerEmpty) {
                    // The dismiss action is built only from the pending-id state and is created
                    // once.
                    objW8 = new SetBooleanStateAction(mutableState2, 5);
                    composer.p(objW8);
                }
                Function0 function07 = (Function0) objW8;
                composer.F();
                DialogContent.ShowDialog(strB5, strB6, strB7, strB8, function06, function07, null, (androidx.compose.runtime.k_2) composer, 196608);
                Unit unit = Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
