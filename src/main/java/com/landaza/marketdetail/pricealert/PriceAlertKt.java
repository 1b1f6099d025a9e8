package com.landaza.marketdetail.pricealert;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.o0_2;
import androidx.compose.foundation.text.contextmenu.internal.j0_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;
import checks.Preconditions;
import app.di3.TinkKeyAdapter;
import app.icons.AlertWithDotIcons;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.dexasset.deposit.viewmodel.ResultMapper;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker;
import com.landaza.marketdetail.pricealert.component.PriceAlertComponentKt;
import com.landaza.ui.components.AsterButtonsKt;
import com.landaza.ui.components.AsterSwitchKt;
import com.landaza.ui.components.Checkbox;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DropdownIcons;

public final class PriceAlertKt {
    /**
     * Draws one alert as a card clipped to dpShape(12). A column comes first: its top row holds
     * the direction icon, an optional window label, the condition text and the value label, and
     * the recurrence text sits below that row. An AsterSwitch follows the column. active picks the
     * condition text color, is passed to the switch, and decides whether the switch gets a change
     * callback. A null onClick leaves the card without a b0_2.d click modifier.
     */
    public static final void AlertItem(AlertItemUi item, boolean active, Function1 onToggle, androidx.compose.ui.j_2 modifier,
            Function0 onClick, androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-1905329262);
        // Slot flags, lower value when the composer test returns false and higher when true: item
        // 2/4, active 16/32, onToggle 128/256, modifier 1024/2048, onClick 8192/16384.
        int dirty = changed | (composer.K(item) ? 4 : 2) | (composer.a(active) ? 32 : 16) | (composer.y(onToggle) ? 256 : 128)
                | (composer.K(modifier) ? 2048 : 1024) | (composer.y(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and each slot's lower flag. Equality with 9362 (2 + 16 + 128 + 1024 +
        // 8192) means bit 0 is clear and every slot holds its lower flag. If composer.i() is also
        // true, composer.D() runs instead of the body.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            long conditionColor;
            // An inactive alert draws its condition text in textColors' third color instead of the
            // primary one.
            if (active) {
                composer.L(1117368515);
                conditionColor = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
                composer.V(false);
            } else {
                composer.L(1117431042);
                conditionColor = composer.M(AsterThemeProviders.colorsLocal).textColors.getThird();
                composer.V(false);
            }
            float radius = 12;
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(modifier, ShapeDefaults.dpShape(radius));
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 withBackground = BackgroundKt.b(clipped,
                    ((AsterColorScheme) composer.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            androidx.compose.ui.j_2.a_2 empty = androidx.compose.ui.j_2.a_2.a;
            // Only a non-null onClick adds b0_2.d with that callback; otherwise the bare empty
            // modifier goes to withBackground.T0. SelectableAlertItem passes null for inactive or
            // editing rows, so those cards get no b0_2.d. d2.g then receives 16 and the 12 radius.
            androidx.compose.ui.j_2 rowModifier = d2.g(
                    withBackground.T0(onClick != null ? b0_2.d(15, empty, null, onClick, false) : empty), 16, radius);
            androidx.compose.foundation.layout.f_2.i_2 spacing = androidx.compose.foundation.layout.f_2.g(8);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            // 54 is 2 + 4 + 16 + 32, both flags of p2_2.a's first two slots: spacing and
            // centerVertically.
            r2_2 rowPolicy = p2_2.a(spacing, centerVertically, composer, 54);
            // Every node in this method follows the same sequence. Read the key hash and local
            // map, build the materialized modifier, call composer.B(). Then call composer.C with
            // the node constructor when composer.S is true, or composer.n() otherwise. Last, pass
            // the policy, local map, key hash, applyOnAttach and materialized modifier to the x3_2
            // calls in that order. The inner column and row make one
            // TinkKeyAdapter.setComposableContent call with the key hash, setKeyHash and
            // applyOnAttach, where this outer node makes separate x3_2.a and x3_2.c calls.
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weight = new q1_2(1.0F, true);
            float smallSpacing = 4;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(smallSpacing), androidx.compose.ui.d_2.a_2.m, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            b2_2 columnLocalMap = composer.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composer, weight);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            x3_2.d(composer, columnLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, columnModifier, setModifier);
            r2_2 conditionRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(smallSpacing), centerVertically,
                    composer, 54);
            int conditionRowKeyHash = Long.hashCode(composer.T);
            b2_2 conditionRowLocalMap = composer.Q();
            androidx.compose.ui.j_2 conditionRowModifier = ComposedModifierKt.c(composer, empty);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, conditionRowPolicy, setMeasurePolicy);
            x3_2.d(composer, conditionRowLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(conditionRowKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, conditionRowModifier, setModifier);
            PriceAlertComponentKt.AlertDirectionIcon(item.getDirection(), null, composer, 0);
            Number windowRes = item.getWindowRes();
            composer.L(477471151);
            // Only a non-null getWindowRes() adds an AlertLabel between the direction icon and the
            // condition text.
            if (windowRes != null) {
                PriceAlertComponentKt.AlertLabel(StringResources.stringResource(composer, windowRes.intValue()), null,
                        composer, 0);
            }
            composer.V(false);
            // The condition text uses body2 with the conditionColor chosen above. The recurrence
            // text below also uses body2, but always in textColors' secondary color, whatever the
            // value of active.
            String condition = StringResources.stringResource(composer, item.getConditionLabelRes());
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            x6_2.b(condition, null, conditionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AsterTypography) composer.M(typographyLocal)).body2, composer, 0, 0, 65530);
            PriceAlertComponentKt.AlertLabel(item.getValueText(), null, composer, 0);
            composer.V(true);
            String recurrence = StringResources.stringResource(composer, item.getRecurrenceRes());
            v0_2 recurrenceStyle = ((AsterTypography) composer.M(typographyLocal)).body2;
            x6_2.b(recurrence, null, ((AsterColorScheme) composer.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, recurrenceStyle, composer, 0, 0, 65530);
            composer.V(true);
            boolean switchChecked = item.getEnabled();
            composer.L(245997364);
            Function1 onCheckedChange;
            // The switch always shows item.getEnabled(). Only an active alert gets a ResultMapper
            // wrapping onToggle as its change callback; an inactive one passes null, and false as
            // AsterSwitch's fourth argument.
            if (active) {
                composer.L(245997941);
                // (dirty & 0x380) == 256 is onToggle's true flag. The ResultMapper is rebuilt when
                // composer.y(onToggle) returned true or the stored value is the empty sentinel.
                int toggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cached = composer.w();
                if (toggleChanged != 0 || cached == androidx.compose.runtime.k_2.a_2.a) {
                    cached = new ResultMapper(onToggle, 1);
                    composer.p(cached);
                }
                onCheckedChange = (Function1) cached;
                composer.V(false);
            } else {
                onCheckedChange = null;
            }
            composer.V(false);
            // dirty << 6 & 0x1c00 moves active's slot from bits 4 to 6 up to bits 10 to 12,
            // AsterSwitch's fourth slot, where active is passed. For example, 32 becomes 2048.
            AsterSwitchKt.AsterSwitch(switchChecked, onCheckedChange, null, active, false, null, null, composer,
                    dirty << 6 & 0x1c00, 116);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // The lambda receives the raw arguments and the caller's changed value, not the dirty
            // bits computed above.
            scope.d = new PriceAlertRowLambda(item, active, onToggle, modifier, onClick, changed);
        }
    }

    /**
     * Wraps AlertItem in PriceAlertComponentKt.SwipeDeleteRow, with topPadding passed through d2.j
     * and active passed as the row's third argument. The content function draws a Checkbox in edit
     * mode, or x2_2.a with a 24 size otherwise, and then AlertItem with a q1_2 weight modifier.
     * onToggle is passed to AlertItem unchanged.
     */
    public static final void SelectableAlertItem(AlertItemUi item, float topPadding, boolean editMode, boolean active,
            boolean selected, Function1<? super Boolean, Unit> onSelect, Function1<? super Boolean, Unit> onToggle,
            Function0<Unit> onDelete, Function0<Unit> onClick, androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-1855335764);
        // Nine slots in parameter order: item, topPadding, editMode, active, selected, onSelect,
        // onToggle, onDelete, onClick. Each slot is three bits wide, so active's flags are
        // 1024/2048, onDelete's are 4194304/8388608 and onClick's are 33554432/67108864.
        int dirty = changed | (composer.K(item) ? 4 : 2) | (composer.c(topPadding) ? 32 : 16)
                | (composer.a(editMode) ? 256 : 128) | (composer.a(active) ? 2048 : 1024)
                | (composer.a(selected) ? 16384 : 8192) | (composer.y(onSelect) ? 131072 : 65536)
                | (composer.y(onToggle) ? 1048576 : 524288) | (composer.y(onDelete) ? 8388608 : 4194304)
                | (composer.y(onClick) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 plus the lower flag of all nine slots, and 38347922 is the same
        // mask without bit 0.
        if ((0x2492493 & dirty) == 38347922 && composer.i()) {
            composer.D();
        } else {
            // The final flags repack three slots. dirty >> 21 & 0xe moves onDelete's bits 22 to 24
            // to bits 1 to 3, SwipeDeleteRow's first slot. dirty >> 3 & 0x380 moves active's bits
            // 10 to 12 to bits 7 to 9, its third slot. 0xc00 sets both flags of the fourth slot,
            // the content function. Example: an onDelete flag of 8388608 becomes 4.
            PriceAlertComponentKt.SwipeDeleteRow(onDelete,
                    d2.j(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13), active,
                    androidx.compose.runtime.internal.l_2.c(1305396852, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    androidx.compose.runtime.k_2 rowComposer = (androidx.compose.runtime.k_2) composerObject;
                    // The content function's changed value has only a two-bit check: the body is
                    // skipped when the value & 3 equals 2 and rowComposer.i() returns true.
                    if ((((Number) changedObject).intValue() & 3) == 2 && rowComposer.i()) {
                        rowComposer.D();
                    } else {
                        androidx.compose.ui.j_2.a_2 empty = androidx.compose.ui.j_2.a_2.a;
                        androidx.compose.ui.j_2 rowModifier = d2.j(SizeKt.c(empty, 1.0F), 16, 0.0F, 0.0F, 0.0F, 14);
                        r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a,
                                androidx.compose.ui.d_2.a_2.k, rowComposer, 48);
                        // Here the key hash, local map, applier and node-creation choice come from
                        // rowComposer.k(), m(), j() and f(), but the node setup order matches the
                        // outer functions.
                        int keyHash = Long.hashCode(rowComposer.k());
                        b2_2 localMap = rowComposer.m();
                        androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(rowComposer, rowModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        androidx.compose.runtime.c applier = rowComposer.j();
                        Function0<Unit> rowClick = null;
                        if (applier == null) {
                            z2_2.a();
                            throw null;
                        }
                        rowComposer.B();
                        if (rowComposer.f()) {
                            rowComposer.C(constructor);
                        } else {
                            rowComposer.n();
                        }
                        x3_2.d(rowComposer, rowPolicy, ComposeUiNode.Companion.f);
                        x3_2.d(rowComposer, localMap, ComposeUiNode.Companion.e);
                        x3_2.a(rowComposer, keyHash, ComposeUiNode.Companion.g);
                        x3_2.c(rowComposer, ComposeUiNode.Companion.h);
                        x3_2.d(rowComposer, materialized, ComposeUiNode.Companion.d);
                        boolean inEditMode = editMode;
                        // In edit mode the checkbox shows selected and reports through onSelect.
                        // Outside edit mode, x2_2.a with SizeKt.m(empty, 24) is emitted in its
                        // place.
                        if (inEditMode) {
                            rowComposer.L(-2073622801);
                            Checkbox.Checkbox(selected, onSelect, null, false, rowComposer, 0, 12);
                            rowComposer.F();
                        } else {
                            rowComposer.L(-2073525244);
                            x2_2.a(rowComposer, SizeKt.m(empty, 24));
                            rowComposer.F();
                        }
                        // rowClick starts null and stays null for inactive alerts as well, so
                        // AlertItem then passes the bare empty modifier instead of b0_2.d.
                        boolean isActive = active;
                        // Rows are only clickable outside of edit mode
                        if (isActive && !inEditMode) {
                            rowClick = onClick;
                        }
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        q1_2 weight = new q1_2(1.0F, true);
                        // The trailing 0 passes no flags, so AlertItem tests each of its five
                        // arguments itself.
                        PriceAlertKt.AlertItem(item, isActive, onToggle, weight, rowClick, rowComposer, 0);
                        rowComposer.q();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, dirty >> 21 & 0xe | 0xc00 | dirty >> 3 & 0x380);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PriceAlertCardLambda(item, topPadding, editMode, active, selected, onSelect, onToggle,
                    onDelete, onClick, changed);
        }
    }

    /**
     * Draws the whole alert list as one lazy-list call. The content function is an AlertGroupList
     * holding state, pushEnabled and all seven callbacks, and contentPadding is built by d2.b. The
     * AlertGroupList is stored through the composer and rebuilt when any test in the invalid
     * expression is true or the stored value is the empty sentinel.
     */
    public static final void AlertsContent(AlertsUiState state, boolean pushEnabled,
            Function2<? super String, ? super Boolean, Unit> onAlertToggle, Function1<? super String, Unit> onAlertSelect,
            Function1<? super String, Unit> onAlertDelete, Function2<? super List<String>, ? super Boolean, Unit> onGroupSelect,
            Function1<? super String, Unit> onGroupClick, Function1<? super AlertItemUi, Unit> onAlertClick,
            Function0<Unit> onTurnOnPush, androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(1888545286);
        // Slot order follows the parameters, from state at 2/4 up to onTurnOnPush at
        // 33554432/67108864.
        int dirty = changed | (composer.y(state) ? 4 : 2) | (composer.a(pushEnabled) ? 32 : 16)
                | (composer.y(onAlertToggle) ? 256 : 128) | (composer.y(onAlertSelect) ? 2048 : 1024)
                | (composer.y(onAlertDelete) ? 16384 : 8192) | (composer.y(onGroupSelect) ? 131072 : 65536)
                | (composer.y(onGroupClick) ? 1048576 : 524288)
                | (composer.y(onAlertClick) ? 8388608 : 4194304) | (composer.y(onTurnOnPush) ? 67108864 : 33554432);
        if ((dirty & 0x2492493) == 38347922 && composer.i()) {
            composer.D();
        } else {
            FillElement fillMaxSize = SizeKt.c;
            i2_2 contentPadding = d2.b(0.0F, 0.0F, 16, 12, 3);
            composer.L(143450014);
            // Each slot test compares against that slot's true value: 32 for pushEnabled, 67108864
            // for onTurnOnPush, 131072 for onGroupSelect, 2048 for onAlertSelect, 16384 for
            // onAlertDelete, 256 for onAlertToggle, 8388608 for onAlertClick and 1048576 for
            // onGroupClick. state is tested directly with composer.y.
            boolean invalid = (dirty & 0x70) == 32 | (0xe000000 & dirty) == 67108864 | composer.y(state)
                    | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576;
            Object cached = composer.w();
            if (invalid || cached == androidx.compose.runtime.k_2.a_2.a) {
                AlertGroupList listContent = new AlertGroupList(pushEnabled, state, onTurnOnPush, onGroupSelect,
                        onAlertSelect, onAlertDelete, onAlertToggle, onGroupClick, onAlertClick);
                composer.p(listContent);
                cached = listContent;
            }
            Function1 content = (Function1) cached;
            composer.V(false);
            // 390 is 2 + 4 + 128 + 256: both flags of the first slot, fillMaxSize, and of the
            // third slot, contentPadding.
            androidx.compose.foundation.lazy.f_2.a(fillMaxSize, null, contentPadding, false, null, null, null, false, null,
                    content, composer, 390, 506);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PriceAlertsContentLambda(state, pushEnabled, onAlertToggle, onAlertSelect, onAlertDelete,
                    onGroupSelect, onGroupClick, onAlertClick, onTurnOnPush, changed);
        }
    }

    /**
     * Screen entry point. It passes PriceAlertsScreenContent, built from every parameter, to AsterTheme.
     */
    public static final void PriceAlertContent(@NotNull AlertsUiState state, @NotNull Function0 onBack,
            @NotNull Function0 onInfoClick, @NotNull Function1 onEditModeChange, @NotNull Function2 onAlertToggle,
            @NotNull Function1 onAlertSelect, @NotNull Function1 onAlertDelete, @NotNull Function2 onGroupSelect,
            @NotNull Function1 onGroupClick, @NotNull Function0 onTurnOnPush, @NotNull Function1 onAlertClick,
            @NotNull Function1 onSelectAll, @NotNull Function0 onAddAlert, @NotNull Function0 onDeleteSelected,
            @Nullable androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-1562699006);
        // Slots run state, onBack, then onEditModeChange at 1024/2048 through onTurnOnPush at
        // 268435456/536870912. The third slot, 128/256, is not set by any test here.
        int dirtyStart = changed | (composer.y(state) ? 4 : 2) | (composer.y(onBack) ? 32 : 16);
        int dirty = dirtyStart | (composer.y(onEditModeChange) ? 2048 : 1024) | (composer.y(onAlertToggle) ? 16384 : 8192)
                | (composer.y(onAlertSelect) ? 131072 : 65536) | (composer.y(onAlertDelete) ? 1048576 : 524288)
                | (composer.y(onGroupSelect) ? 8388608 : 4194304) | (composer.y(onGroupClick) ? 67108864 : 33554432)
                | (composer.y(onTurnOnPush) ? 536870912 : 268435456);
        // The flags continue in dirty1 once dirty's slots are used up, starting again at bit 1
        // with onAlertClick. The negated onDeleteSelected test still yields 1024 when composer.y
        // returns false, the same lower flag as the other slots.
        int dirty1 = (composer.y(onAlertClick) ? 4 : 2) | (composer.y(onSelectAll) ? 32 : 16)
                | (composer.y(onAddAlert) ? 256 : 128) | (!composer.y(onDeleteSelected) ? 1024 : 2048);
        // Both masks must match: 0x12492493 against 306783378 for dirty, and 0x493 against 1170 (2
        // + 16 + 128 + 1024) for dirty1. Bit 0 of dirty1 is never set, because changed is not ORed
        // into it.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            // 48 is 16 + 32, both flags of AsterTheme's second slot, the content function.
            AsterThemeProviders.AsterTheme(false,
                    androidx.compose.runtime.internal.l_2.c(-1272222742,
                    new PriceAlertsScreenContent(state, onDeleteSelected, onBack, onInfoClick, onEditModeChange, onAddAlert,
                    onSelectAll, onAlertToggle, onAlertSelect, onGroupClick, onGroupSelect, onAlertClick,
                    onTurnOnPush, onAlertDelete), composer), composer, 48);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // The lambda keeps the caller's changed value and the fourteen raw arguments, not the
            // computed dirty or dirty1.
            scope.d = new PriceAlertContentLambda(state, onBack, onInfoClick, onEditModeChange, onAlertToggle,
                    onAlertSelect, onAlertDelete, onGroupSelect, onGroupClick, onTurnOnPush, onAlertClick, onSelectAll,
                    onAddAlert, onDeleteSelected, changed);
        }
    }

    /**
     * Draws the bottom action area inside a box. In edit mode it holds a row with a clickable
     * select-all group (checkbox and label) and a delete button. Outside edit mode it holds one
     * add button built with SizeKt.c. When visible is false nothing is drawn and the function
     * returns early.
     */
    public static final void AlertActionBar(AlertsUiState state, boolean visible, Function0<Unit> onAdd,
            Function1<? super Boolean, Unit> onSelectAll, Function0<Unit> onDelete,
            androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(530239622);
        int dirty = changed | (composer.y(state) ? 4 : 2) | (composer.a(visible) ? 32 : 16) | (composer.y(onAdd) ? 256 : 128)
                | (composer.y(onSelectAll) ? 2048 : 1024);
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            // An invisible bar emits no node and stores PriceAlertDialogLambda before returning.
            // Only a visible bar reaches the PriceAlertSheetLambda at the end.
            if (!visible) {
                k2_2 scope = composer.X();
                if (scope != null) {
                    scope.d = new PriceAlertDialogLambda(state, visible, onAdd, onSelectAll, onDelete, changed);
                    return;
                }
                return;
            }
            androidx.compose.ui.j_2.a_2 empty = androidx.compose.ui.j_2.a_2.a;
            // The box modifier is built from SizeKt.c, WindowInsetsPadding_androidKt.b and d2.g
            // with 16 and 12, and both modes draw inside it.
            androidx.compose.ui.j_2 boxModifier = d2.g(WindowInsetsPadding_androidKt.b(SizeKt.c(empty, 1.0F)), 16, 12);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            // Edit mode and the selected ids are read from state once here, and they drive both
            // the select-all checkbox and the delete button below.
            boolean editMode = state.getEditMode();
            Set<String> selectedIds = state.getSelectedIds();
            if (editMode) {
                composer.L(17351617);
                androidx.compose.ui.j_2 rowModifier = SizeKt.c(empty, 1.0F);
                androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
                androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
                r2_2 rowPolicy = p2_2.a(start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                b2_2 rowLocalMap = composer.Q();
                androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, rowPolicy, setMeasurePolicy);
                x3_2.d(composer, rowLocalMap, setLocalMap);
                TinkKeyAdapter.setComposableContent(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
                x3_2.d(composer, rowMaterialized, setModifier);
                androidx.compose.foundation.layout.f_2.i_2 spacing = androidx.compose.foundation.layout.f_2.g(8);
                composer.L(-514107037);
                // selectAllBits is onSelectAll's slot, bits 10 to 12, and 2048 is its true flag.
                // The o0_2 row toggle is also rebuilt when composer.y(state) returns true.
                int selectAllBits = dirty & 0x1c00;
                boolean selectAllInvalid = selectAllBits == 2048 | composer.y(state);
                Object cached = composer.w();
                androidx.compose.runtime.k_2.a_2.a emptyMarker = androidx.compose.runtime.k_2.a_2.a;
                if (selectAllInvalid || cached == emptyMarker) {
                    cached = new o0_2(17, onSelectAll, state);
                    composer.p(cached);
                }
                Function0 toggleAll = (Function0) cached;
                composer.V(false);
                // The whole select-all group gets the b0_2.d click with toggleAll, while the
                // checkbox inside reports through its own PriceAlertResultCallback.
                androidx.compose.ui.j_2 selectAllModifier = b0_2.d(15, empty, null, toggleAll, false);
                r2_2 selectAllPolicy = p2_2.a(spacing, centerVertically, composer, 54);
                int selectAllKeyHash = Long.hashCode(composer.T);
                b2_2 selectAllLocalMap = composer.Q();
                androidx.compose.ui.j_2 selectAllMaterialized = ComposedModifierKt.c(composer, selectAllModifier);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, selectAllPolicy, setMeasurePolicy);
                x3_2.d(composer, selectAllLocalMap, setLocalMap);
                TinkKeyAdapter.setComposableContent(selectAllKeyHash, composer, setKeyHash, composer, applyOnAttach);
                x3_2.d(composer, selectAllMaterialized, setModifier);
                boolean allSelected;
                // All-selected needs at least one item. If collectItemIds() is empty, the box
                // stays unchecked even though containsAll of an empty collection is true. With ids
                // {a, b}, a selection of {a, b, c} checks it and a selection of {a} does not.
                if (!state.collectItemIds().isEmpty() && selectedIds.containsAll(state.collectItemIds())) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
                composer.L(1033538706);
                // This test reuses selectAllBits, so PriceAlertResultCallback depends only on
                // onSelectAll and not on state.
                int checkboxChanged = selectAllBits == 2048 ? 1 : 0;
                Object cachedCheckbox = composer.w();
                if (checkboxChanged != 0 || cachedCheckbox == emptyMarker) {
                    cachedCheckbox = new PriceAlertResultCallback(onSelectAll, 0);
                    composer.p(cachedCheckbox);
                }
                Function1 onCheckedChange = (Function1) cachedCheckbox;
                composer.V(false);
                Checkbox.Checkbox(allSelected, onCheckedChange, null, false, composer, 0, 12);
                String selectAllText = StringResources.stringResource(composer, com.landaza.common.R.string.price_alert_select_all);
                v0_2 body2 = composer.M(AsterThemeProviders.typographyLocal).body2;
                x6_2.b(selectAllText, null, composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 65530);
                composer.V(true);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                androidx.compose.foundation.layout.m_2.a(new q1_2(1.0F, true), composer, 0);
                AsterButtonType type = AsterButtonType.Third;
                // The delete button receives onDelete directly, together with
                // !selectedIds.isEmpty(), which is false when nothing is selected.
                AsterButtonKt.AsterButton(StringResources.stringResource(composer, com.landaza.common.R.string.price_alert_delete), onDelete,
                        null, type, AsterButtonStyle.OutlinedStyle.defaults, null, !selectedIds.isEmpty(), 0.0F, null,
                        composer, 3120, 0, 1764);
                composer.V(true);
                composer.V(false);
            } else {
                composer.L(18563965);
                // dirty >> 3 & 0x70 moves onAdd's slot, bits 7 to 9, to bits 4 to 6, the button's
                // second slot where onAdd is passed. 0x180 sets both flags of the third slot, the
                // SizeKt.c modifier. Example: an onAdd flag of 256 becomes 32.
                AsterButtonKt.AsterButton(StringResources.stringResource(composer, com.landaza.common.R.string.price_alert_add), onAdd,
                        SizeKt.c(empty, 1.0F), null, null, null, false, 0.0F, null, composer, dirty >> 3 & 0x70 | 0x180, 0,
                        2040);
                composer.V(false);
            }
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PriceAlertSheetLambda(state, visible, onAdd, onSelectAll, onDelete, changed);
        }
    }

    /**
     * Emits three elements. First x2_2.a with SizeKt.d(empty, 16). Then m_2.a on the caller's
     * modifier, passed through SizeKt.c with 1.0F and SizeKt.d with 1, with lineColors.getLine()
     * as background. Last, x2_2.a with SizeKt.d(empty, 10). Only the middle element uses the
     * caller's modifier.
     */
    public static final void AlertDivider(androidx.compose.ui.j_2 modifier, androidx.compose.runtime.k_2 outerComposer,
            int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-231192792);
        // No argument is tested here, so skipping depends only on bits 0 and 1 of the caller's
        // changed value and on composer.i().
        if ((changed & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            float topSpace = 16;
            androidx.compose.ui.j_2.a_2 empty = androidx.compose.ui.j_2.a_2.a;
            x2_2.a(composer, SizeKt.d(empty, topSpace));
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(SizeKt.d(SizeKt.c(modifier, 1.0F), 1),
                    composer.M(AsterThemeProviders.colorsLocal).lineColors.getLine(), k1_2.a), composer, 0);
            x2_2.a(composer, SizeKt.d(empty, 10));
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PriceAlertModifierLambda(modifier, changed, 0);
        }
    }

    /**
     * Draws a group row. In edit mode a checkbox comes first, then the market icon, a row with the
     * display symbol and market kind badge, an x2_2.a with a q1_2 weight, a column aligned by end
     * with the last price and change text, and the dropdown icon. The row's b0_2.d receives
     * onClick together with !editMode.
     */
    public static final void AlertSummaryRow(AlertGroupUi group, boolean editMode, boolean checked,
            Function1 onCheckedChange, Function0 onClick, androidx.compose.ui.j_2 modifier,
            androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-1033928466);
        // Five tested slots, group through onClick. The sixth slot, modifier at 65536/131072,
        // comes only from changed, which AlertListItem sets to 196608.
        int dirty = changed | (composer.y(group) ? 4 : 2) | (composer.a(editMode) ? 32 : 16) | (composer.a(checked) ? 256 : 128)
                | (composer.y(onCheckedChange) ? 2048 : 1024) | (composer.y(onClick) ? 16384 : 8192);
        // 0x12493 adds the sixth slot's lower flag 65536 to the five-slot mask, so 74898 is 9362 +
        // 65536.
        if ((0x12493 & dirty) == 74898 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 rowModifier = d2.h(b0_2.d(14, SizeKt.c(modifier, 1.0F), null, onClick, !editMode),
                    0.0F, 12, 1);
            androidx.compose.foundation.layout.f_2.i_2 spacing = androidx.compose.foundation.layout.f_2.g(8);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            composer.L(-1183171450);
            if (editMode) {
                // dirty >> 6 & 0x7e moves checked (bits 7 to 9) and onCheckedChange (bits 10 to
                // 12) down to bits 1 to 6, the Checkbox's first two slots. Example: a checked flag
                // of 256 becomes 4, and an onCheckedChange flag of 2048 becomes 32.
                Checkbox.Checkbox(checked, onCheckedChange, null, false, composer, dirty >> 6 & 0x7e, 12);
            }
            composer.V(false);
            // 3072 is 1024 + 2048, both flags of MarketIcon's fourth slot, the constant 24.
            PriceAlertComponentKt.MarketIcon(group.getBaseAsset(), null, group.getIconUrl(), 24, composer, 3072);
            float smallSpacing = 4;
            r2_2 symbolRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(smallSpacing), centerVertically,
                    composer, 54);
            int symbolRowKeyHash = Long.hashCode(composer.T);
            b2_2 symbolRowLocalMap = composer.Q();
            androidx.compose.ui.j_2.a_2 empty = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 symbolRowModifier = ComposedModifierKt.c(composer, empty);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, symbolRowPolicy, setMeasurePolicy);
            x3_2.d(composer, symbolRowLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(symbolRowKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, symbolRowModifier, setModifier);
            String displaySymbol = group.getDisplaySymbol();
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 symbolStyle = ((AsterTypography) composer.M(typographyLocal)).subtitle7;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            x6_2.b(displaySymbol, null, ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, symbolStyle, composer, 0, 0, 65530);
            PriceAlertComponentKt.AlertKindBadge(group.getMarketKind(), null, composer, 0);
            composer.V(true);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x2_2.a(composer, new q1_2(1.0F, true));
            androidx.compose.ui.f_2.a_2 end = androidx.compose.ui.d_2.a_2.o;
            androidx.compose.foundation.layout.z_2 priceColumnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(smallSpacing), end, composer, 54);
            int priceColumnKeyHash = Long.hashCode(composer.T);
            b2_2 priceColumnLocalMap = composer.Q();
            androidx.compose.ui.j_2 priceColumnModifier = ComposedModifierKt.c(composer, empty);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, priceColumnPolicy, setMeasurePolicy);
            x3_2.d(composer, priceColumnLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(priceColumnKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, priceColumnModifier, setModifier);
            String lastPriceText = group.getLastPriceText();
            v0_2 priceStyle = ((AsterTypography) composer.M(typographyLocal)).subtitle7;
            x6_2.b(lastPriceText, null, ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 65530);
            String changeText = group.getChangeText();
            v0_2 changeStyle = ((AsterTypography) composer.M(typographyLocal)).body1;
            long changeColor;
            // getChangeUp() alone picks the change text color, buy when true and sell when false;
            // no third color exists for it.
            if (group.getChangeUp()) {
                composer.L(9544849);
                changeColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getBuy();
                composer.V(false);
            } else {
                composer.L(9627216);
                changeColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getSell();
                composer.V(false);
            }
            x6_2.b(changeText, null, changeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, changeStyle, composer, 0,
                    0, 65530);
            composer.V(true);
            // The icon angle is 180.0F when getExpanded() is true and 0.0F otherwise, given to
            // t_2.a after SizeKt.j with 20.
            o1_2.b(DropdownIcons.getDropdownIcon(), null,
                    androidx.compose.ui.draw.t_2.a(SizeKt.j(empty, 20), group.getExpanded() ? 180.0F : 0.0F),
                    ((AsterColorScheme) composer.M(colorsLocal)).textColors.getSecondary(), composer, 48, 0);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PriceAlertToggleLambda(group, editMode, checked, onCheckedChange, onClick, modifier, changed);
        }
    }

    /**
     * Draws a banner row clipped to dpShape(12) with overlayColors' tooltip background. It holds
     * an alert icon of size 20, the permission text with a q1_2 weight, and a TurnOnButton running
     * onTurnOn. changed comes first in the parameter list, but slot 0 is still onTurnOn and slot 1
     * the modifier.
     */
    public static final void PushPermissionBanner(int changed, androidx.compose.runtime.k_2 outerComposer,
            androidx.compose.ui.j_2 modifier, Function0 onTurnOn) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-1972974336);
        int dirty = (composer.y(onTurnOn) ? 4 : 2) | changed;
        // 0x13 keeps bit 0, onTurnOn's lower flag 2 and the modifier slot's 16, which only changed
        // supplies. AlertHeaderItem passes 48, so when composer.y(onTurnOn) is false, dirty & 0x13
        // is 18 and the body can be skipped.
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float radius = 12;
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fillWidth, ShapeDefaults.dpShape(radius));
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 bannerModifier = d2.f(BackgroundKt.b(clipped,
                    ((AsterColorScheme) composer.M(colorsLocal)).overlayColors.getTooltipBg(), k1_2.a), radius);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.k, composer,
                    54);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, bannerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            x0_2.b(AlertWithDotIcons.getAlertWithDot(), null, SizeKt.j(androidx.compose.ui.j_2.a_2.a, 20), null, composer,
                    432, 120);
            String bannerText = StringResources.stringResource(composer, com.landaza.common.R.string.push_settings_permission_banner);
            v0_2 bannerStyle = composer.M(AsterThemeProviders.typographyLocal).h4;
            // The banner text uses the theme's primary color and h4 style, and its q1_2 weight is
            // the only weight in this row.
            long bannerColor = ((AsterColorScheme) composer.M(colorsLocal)).primaryColors.getPrimary();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x6_2.b(bannerText, new q1_2(1.0F, true), bannerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bannerStyle, composer, 0, 0, 65528);
            // dirty & 0xe passes onTurnOn's slot flags. dirty always holds 2 or 4, so
            // TurnOnButton's (changed & 6) test is never 0 here, and it uses these flags instead
            // of testing onTurnOn again.
            TurnOnButton(onTurnOn, composer, dirty & 0xe);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new j0_2(changed, 1, onTurnOn, modifier);
        }
    }

    /**
     * Draws the turn-on text in textColors' disabled color inside a box. The box modifier chains
     * SizeKt.d with 24, a dpShape(20) clip, a gradientColors.startColors background, n_2.a with
     * 0.5F and h0_2.c, a b0_2.d click running onTurnOn, and d2.h with 12.
     */
    public static final void TurnOnButton(Function0<Unit> onTurnOn, androidx.compose.runtime.k_2 outerComposer,
            int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(581999876);
        // When (changed & 6) is 0, onTurnOn is tested here and 4 or 2 is ORed in; otherwise the
        // caller's flags are used as they are. The body is skipped when the low two bits read 2
        // and composer.i() returns true.
        if ((((changed & 6) == 0 ? (composer.y(onTurnOn) ? 4 : 2) | changed : changed) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            ShapeSet shape = ShapeDefaults.dpShape(20);
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(
                    SizeKt.d(androidx.compose.ui.j_2.a_2.a, 24), shape);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 withBackground = BackgroundKt.a(clipped,
                    ((AsterColorScheme) composer.M(colorsLocal)).gradientColors.startColors, shape, 4);
            androidx.compose.ui.j_2 buttonModifier = d2.h(b0_2.d(15,
                    androidx.compose.foundation.n_2.a(0.5F, h0_2.c, withBackground, shape), null, onTurnOn, false), 12,
                    0.0F, 2);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, buttonModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            String turnOnText = StringResources.stringResource(composer, com.landaza.common.R.string.push_settings_turn_on);
            v0_2 captionStyle = composer.M(AsterThemeProviders.typographyLocal).caption1;
            x6_2.b(turnOnText, null, ((AsterColorScheme) composer.M(colorsLocal)).textColors.getDisabled(), 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PriceAlertActionLambda(changed, 0, onTurnOn);
        }
    }

    /**
     * Draws a header box built with SizeKt.c and SizeKt.d from 54. It holds the title, a
     * BackButton aligned by centerStart, and, only when showActions is true, an actions row. That
     * row shows a done text while editing, or info and edit icons otherwise. The done text and the
     * edit icon both wrap onEditModeChange, in a FeatureHubActionInvoker with code 18 and an
     * EditModeChangeAction with code 0.
     */
    public static final void AlertListHeader(boolean editing, boolean showActions, Function0<Unit> onBack,
            Function0<Unit> onInfoClick, Function1<? super Boolean, Unit> onEditModeChange,
            androidx.compose.runtime.k_2 outerComposer, int changed) {
        androidx.compose.runtime.m_2 composer = outerComposer.h(-511821714);
        int dirty = changed | (composer.a(editing) ? 4 : 2) | (composer.a(showActions) ? 32 : 16)
                | (composer.y(onBack) ? 256 : 128) | (composer.y(onInfoClick) ? 2048 : 1024)
                | (composer.y(onEditModeChange) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2.a_2 empty = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 headerModifier = SizeKt.d(SizeKt.c(empty, 1.0F), 54);
            n0_2 headerPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, headerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, headerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            String title = StringResources.stringResource(composer, com.landaza.common.R.string.price_alert_list_title);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 titleStyle = ((AsterTypography) composer.M(typographyLocal)).subtitle4;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            x6_2.b(title, null, ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.f_2 centerStart = androidx.compose.ui.d_2.a_2.d;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            androidx.compose.ui.j_2 backModifier = boxScope.h(empty, centerStart);
            n0_2 backPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int backKeyHash = Long.hashCode(composer.T);
            b2_2 backLocalMap = composer.Q();
            androidx.compose.ui.j_2 backMaterialized = ComposedModifierKt.c(composer, backModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, backPolicy, setMeasurePolicy);
            x3_2.d(composer, backLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(backKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, backMaterialized, setModifier);
            // dirty >> 6 & 0xe moves onBack's slot, bits 7 to 9, into BackButton's first slot. An
            // onBack flag of 256 becomes 4.
            AsterButtonsKt.BackButton(onBack, composer, dirty >> 6 & 0xe);
            composer.V(true);
            composer.L(-1319088578);
            if (showActions) {
                // The actions row uses the alignment from d_2.a_2.f. endPadding 16 serves both as
                // its end padding through d2.j and as the spacing passed to f_2.g.
                androidx.compose.ui.j_2 actionsAligned = boxScope.h(empty, androidx.compose.ui.d_2.a_2.f);
                float endPadding = 16;
                androidx.compose.ui.j_2 actionsModifier = d2.j(actionsAligned, 0.0F, 0.0F, endPadding, 0.0F, 11);
                androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
                r2_2 actionsPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(endPadding), centerVertically,
                        composer, 54);
                int actionsKeyHash = Long.hashCode(composer.T);
                b2_2 actionsLocalMap = composer.Q();
                androidx.compose.ui.j_2 actionsMaterialized = ComposedModifierKt.c(composer, actionsModifier);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, actionsPolicy, setMeasurePolicy);
                x3_2.d(composer, actionsLocalMap, setLocalMap);
                TinkKeyAdapter.setComposableContent(actionsKeyHash, composer, setKeyHash, composer, applyOnAttach);
                x3_2.d(composer, actionsMaterialized, setModifier);
                androidx.compose.runtime.k_2.a_2.a emptyMarker = androidx.compose.runtime.k_2.a_2.a;
                if (editing) {
                    composer.L(-1943233625);
                    String doneText = StringResources.stringResource(composer, com.landaza.common.R.string.price_alert_edit_done);
                    v0_2 doneStyle = ((AsterTypography) composer.M(typographyLocal)).btnLink3;
                    long doneColor = ((AsterColorScheme) composer.M(colorsLocal)).primaryColors.getPrimary();
                    composer.L(-1448148243);
                    // (dirty & 0xe000) == 16384 is onEditModeChange's true flag. Each edit branch
                    // uses it to decide whether to rebuild its own stored wrapper.
                    int editChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object cached = composer.w();
                    if (editChanged != 0 || cached == emptyMarker) {
                        cached = new FeatureHubActionInvoker(onEditModeChange, 18);
                        composer.p(cached);
                    }
                    Function0 finishEditing = (Function0) cached;
                    composer.V(false);
                    x6_2.b(doneText, b0_2.d(15, empty, null, finishEditing, false), doneColor, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, doneStyle, composer, 0, 0, 65528);
                    composer.V(false);
                } else {
                    composer.L(-1942827618);
                    Painter infoIcon = ImageResources.painterResource(com.landaza.base.R.drawable.icon_info, 0, composer);
                    float iconSize = 24;
                    // Both icons are 24 through SizeKt.j and use textColors' primary color, with
                    // the fixed descriptions Info and Edit rather than string resources. The info
                    // icon calls onInfoClick directly, with no stored wrapper.
                    o1_2.a(infoIcon, "Info", b0_2.d(15, SizeKt.j(empty, iconSize), null, onInfoClick, false),
                            ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary(), composer, 56, 0);
                    Painter editIcon = ImageResources.painterResource(com.landaza.base.R.drawable.icon_edit, 0, composer);
                    androidx.compose.ui.j_2 editModifier = SizeKt.j(empty, iconSize);
                    composer.L(-1448123316);
                    int editChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object cached = composer.w();
                    if (editChanged != 0 || cached == emptyMarker) {
                        // The edit-icon wrapper and the done-text wrapper each keep their own
                        // stored value, rebuilt under the same onEditModeChange test.
                        cached = new EditModeChangeAction(onEditModeChange, 0);
                        composer.p(cached);
                    }
                    Function0 startEditing = (Function0) cached;
                    composer.V(false);
                    o1_2.a(editIcon, "Edit", b0_2.d(15, editModifier, null, startEditing, false),
                            ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary(), composer, 56, 0);
                    composer.V(false);
                }
                composer.V(true);
            }
            composer.V(false);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new AlertToggleContentLambda(editing, showActions, onBack, onInfoClick, onEditModeChange, changed);
        }
    }
}
