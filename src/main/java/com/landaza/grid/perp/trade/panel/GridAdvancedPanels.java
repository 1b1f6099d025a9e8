/*
 * Builds the advanced options area of a grid order form as Jetpack Compose UI. GridAdvancedSection
 * draws a header row and shows a GridCloseAllLayout body only while formState.advancedExpanded is
 * true. StopTriggerSection and GridTriggerSection each pair a SwitchWithTip row with price fields
 * that appear only while their flag in PerpGridFormState is on. Values come from PerpGridFormState
 * and PerpGridFormDerived, and edits go out through PanelCallbacks handlers, so the only state
 * held here is SwitchWithTip's tip-dialog flag. Each function compares its changed bits with a
 * mask to choose between skipping and rendering. When composer.X() returns a scope, the function
 * stores a restart action in that scope's d field.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.p1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.compose.components.chart.SetBooleanStateAction;
import com.landaza.dexasset.withdraw.compose.StateMutator;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;
import com.landaza.ui.components.Checkbox;
import com.landaza.ui.components.AsterTextFieldKt;
import com.landaza.ui.components.TextLabel;
import com.landaza.ui.components.dialog.DialogKt;

import app.icons.ChevronLeftIcons;
import nodes.NodeUpdates;
import colors.AppColors;
import textsize.TextSizes;
import theme.AppShapes;
import theme.AppSpacing;
import theme.ThemeLocals;
import typography.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composable functions and no fields, so every value these functions draw
 * arrives through their parameters.
 */
public final class GridAdvancedPanels {
    /**
     * Renders a full-width column. Its header row calls callbacks.onDismiss, and the body
     * is shown, animated in and out, only while formState.advancedExpanded is true.
     */
    public static final void GridAdvancedSection(@NotNull PerpGridFormState formState,
            @NotNull PerpGridFormDerived derived, @NotNull PanelCallbacks callbacks,
            @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 parentComposer,
            int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(1937695085);
        int dirty;
        // changed holds three bits per parameter starting at bit 1: formState uses 0x0e, derived
        // 0x70 and callbacks 0x380. A zero slot is filled here with 4 when the composer check
        // returns true and 2 when it returns false. A non-zero slot is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.K(formState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For derived, the 0x40 bit picks the check: composer.K when the bit is clear,
            // composer.y when it is set. The slot then becomes 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? composer.K(derived) : composer.y(derived)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(callbacks) ? 256 : 128;
        }
        androidx.compose.ui.j_2 usedModifier;
        // 0x493 keeps bit 0 plus the low bit of four slots, and equality with 1170 (0x492) needs
        // bit 0 clear and 2, 16, 128 and 0x400 all set. OR-ing 0xc00 fills the modifier slot, so
        // only the first three inputs decide. Example: changed 0 with all three checks false gives
        // 2|16|128|0xc00, which masks to 1170. If composer.i() is also true, the body is skipped
        // and the incoming modifier is kept for the restart.
        if (((dirty | 0xc00) & 0x493) == 1170 && composer.i()) {
            composer.D();
            usedModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            // The same setup repeats for every column and row in this file. First the hash, the
            // locals and the resolved modifier are read. Then composer.C(constructor) runs when
            // composer.S is true, and composer.n() runs otherwise. Finally policy, locals, hash,
            // reuse hook and modifier are applied in that order. The row copies fold the hash and
            // reuse steps into NodeUpdates.setHashAndReuse.
            int columnHash = Long.hashCode(composer.T);
            b2_2 columnLocals = composer.Q();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, columnLocals, setLocals);
            Integer columnHashBoxed = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, columnHashBoxed, setHash);
            Function1<ComposeUiNode, Unit> applyOnReuse = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, columnMaterialized, setModifier);
            // Clickable header row that expands or collapses the advanced options.
            androidx.compose.ui.j_2 headerModifier = androidx.compose.foundation.b0_2.d(15,
                    SizeKt.c(companion, 1.0F), null, callbacks.onDismiss, false);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            b2_2 rowLocals = composer.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composer, headerModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            x3_2.d(composer, rowLocals, setLocals);
            NodeUpdates.setHashAndReuse(rowHash, composer, setHash, composer, applyOnReuse);
            x3_2.d(composer, rowMaterialized, setModifier);
            // The label text is the grid_advanced_optional string, drawn in the theme's body style
            // and secondary text colour, both looked up from ThemeLocals.
            String optionalLabel = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_optional);
            v0_2 labelStyle = ((AppTypography) composer.M(ThemeLocals.LocalTypography)).body;
            p0_2 localColors = ThemeLocals.LocalColors;
            x6_2.b(optionalLabel, null, ((AppColors) composer.M(localColors)).text.secondary, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Spacer with q1_2(1.0F, true) that sits between the label and the chevron.
            x2_2.a(composer, new q1_2(1.0F, true));
            androidx.compose.ui.graphics.vector.c chevron = ChevronLeftIcons.getChevronLeft();
            long tint = ((AppColors) composer.M(localColors)).text.secondary;
            // The chevron is 24 in size. It gets 90F while advancedExpanded is true and -90F
            // otherwise, the same flag that shows the body below, so the icon and the body switch
            // together on one read of the form state.
            o1_2.b(chevron, null, androidx.compose.ui.draw.t_2.a(SizeKt.j(companion, 24),
                    formState.advancedExpanded ? 90.0F : -90.0F), tint, composer, 48, 0);
            // This V(true) pairs with the header row opened above, and the V(true) after the body
            // pairs with the outer column.
            composer.V(true);
            boolean expanded = formState.advancedExpanded;
            // The body lambda is rebuilt on each render pass from formState, callbacks and derived
            // under the fixed key 1504885471. What it draws is decided inside GridCloseAllLayout.
            ComposableLambdaImpl content = androidx.compose.runtime.internal.l_2.c(1504885471,
                    new GridCloseAllLayout(formState, callbacks, derived), composer);
            // 1572870 is 0x180006. It sets bits in the first slot and in the seventh slot, which
            // holds content.
            AnimatedVisibilityKt.b(androidx.compose.foundation.layout.b0_2.a, expanded, null, null, null, null,
                    content, composer, 1572870, 30);
            composer.V(true);
            usedModifier = companion;
        }
        // composer.X() may return null, and only a non-null scope gets d set. The stored lambda
        // calls GridAdvancedSection again with the same formState, derived and callbacks and the
        // modifier chosen above. changed gets bit 0 set before it goes through
        // com.google.firebase.b_2.p.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                GridAdvancedSection(formState, derived, callbacks, usedModifier, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws a checkbox row with a title and an optional trailing slot. When tip is non-null,
     * tapping the title sets a local flag that shows a dialog built from title and tip. checked
     * and onCheckedChange pass straight to Checkbox, so the caller owns the checked value, and
     * only the dialog flag lives here.
     */
    public static final void SwitchWithTip(boolean checked, String title,
            Function1<? super Boolean, Unit> onCheckedChange, String tip,
            Function2<? super androidx.compose.runtime.k_2, ? super Integer, Unit> trailing,
            androidx.compose.runtime.k_2 parentComposer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-1653225041);
        // The four leading slots are filled without first looking at changed: checked gives 4 or
        // 2, title 32 or 16, onCheckedChange 256 or 128, and tip 2048 or 1024. Each is OR-ed onto
        // changed.
        int baseDirty = changed | (composer.a(checked) ? 4 : 2) | (composer.K(title) ? 32 : 16)
                | (composer.y(onCheckedChange) ? 256 : 128) | (composer.K(tip) ? 2048 : 1024);
        // Bit 0x10 of defaults marks trailing as defaulted. In that case its slot is forced to
        // 0x6000 and the render path uses null instead of the argument. Both callers in this file
        // pass defaults 0, so their trailing value, possibly null, is used as given.
        int trailingDefault = defaults & 0x10;
        int dirty;
        Function2 trailingContent;
        if (trailingDefault != 0) {
            dirty = baseDirty | 0x6000;
            trailingContent = trailing;
        } else {
            trailingContent = trailing;
            dirty = baseDirty | (composer.y(trailing) ? 16384 : 8192);
        }
        // 0x2493 against 9362 (0x2492) needs bit 0 clear and the low bit of all five slots set: 2,
        // 16, 128, 0x400 and 0x2000. The defaulted path's 0x6000 always meets the trailing part.
        // Example: 2|16|128|1024|8192 = 9362, so the row is skipped if composer.i() is also true.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            // The value read back is compared with the k_2.a_2.a marker held in empty. Only on a
            // match is a new state built from Boolean.FALSE and passed to composer.p, so the tip
            // flag starts false and later passes reuse the stored n1_2.
            composer.L(-285454899);
            Object remembered = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composer.p(remembered);
            }
            n1_2 tipVisible = (n1_2) remembered;
            composer.V(false);
            h2_2 noMinimumTouchSize = p1_2.a.a(Boolean.FALSE);
            Function2 trailingSlot = trailingContent;
            androidx.compose.runtime.a0_2.a(noMinimumTouchSize, androidx.compose.runtime.internal.l_2.c(-73154961,
                    new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            androidx.compose.runtime.k_2 inner = (androidx.compose.runtime.k_2) composerArg;
                            // The inner lambda checks only the two low bits of its own changed
                            // argument. A value of 2 together with inner.i() skips the row.
                            if ((((Number) changedArg).intValue() & 3) == 2 && inner.i()) {
                                inner.D();
                            } else {
                                // labelModifier starts as the bare companion and also serves as
                                // the base for the row's width. It is replaced later only for the
                                // title, so the click handler never reaches the row or the
                                // checkbox.
                                androidx.compose.ui.j_2 labelModifier = androidx.compose.ui.j_2.a_2.a;
                                androidx.compose.ui.j_2 rowWidth = SizeKt.c(labelModifier, 1.0F);
                                p0_2 localTypography = ThemeLocals.LocalTypography;
                                androidx.compose.ui.j_2 rowModifier = SizeKt.f(rowWidth, TextSizes.lineHeight(
                                        ((AppTypography) inner.M(localTypography)).body, inner), 0.0F, 2);
                                r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a,
                                        androidx.compose.ui.d_2.a_2.k, inner, 48);
                                int rowHash = Long.hashCode(inner.k());
                                b2_2 rowLocals = inner.m();
                                androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(inner, rowModifier);
                                ComposeUiNode.P.getClass();
                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                                if (inner.j() == null) {
                                    z2_2.a();
                                    throw null;
                                }
                                inner.B();
                                if (inner.f()) {
                                    inner.C(constructor);
                                } else {
                                    inner.n();
                                }
                                x3_2.d(inner, rowPolicy, ComposeUiNode.Companion.f);
                                x3_2.d(inner, rowLocals, ComposeUiNode.Companion.e);
                                x3_2.a(inner, rowHash, ComposeUiNode.Companion.g);
                                x3_2.c(inner, ComposeUiNode.Companion.h);
                                x3_2.d(inner, rowMaterialized, ComposeUiNode.Companion.d);
                                Checkbox.Checkbox(checked, (Function1) onCheckedChange, null, false, inner, 0, 12);
                                // A spacer of the theme's medium spacing separates the checkbox
                                // from the title.
                                x2_2.a(inner, SizeKt.m(labelModifier,
                                        ((AppSpacing) inner.M(ThemeLocals.LocalSpacing)).medium));
                                v0_2 style = ((AppTypography) inner.M(localTypography)).body;
                                long color = ((AppColors) inner.M(ThemeLocals.LocalColors)).text.secondary;
                                // Each conditional part, the tip click here and the trailing slot
                                // below, sits between an inner.L and an inner.F that run whether
                                // or not the branch does.
                                inner.L(340698695);
                                // With a tip, tapping the label opens the tip dialog.
                                if (tip != null) {
                                    inner.L(340700638);
                                    // The click action is cached like the flag. It is built once
                                    // as SetBooleanStateAction over tipVisible with argument 2,
                                    // then read back on later passes. Because it only wraps
                                    // labelModifier, only the title is tappable.
                                    Object showTipAction = inner.w();
                                    if (showTipAction == androidx.compose.runtime.k_2.a_2.a) {
                                        showTipAction = new SetBooleanStateAction(tipVisible, 2);
                                        inner.p(showTipAction);
                                    }
                                    Function0 onLabelClick = (Function0) showTipAction;
                                    inner.F();
                                    labelModifier = androidx.compose.foundation.b0_2.d(15, labelModifier, null,
                                            onLabelClick, false);
                                }
                                inner.F();
                                TextLabel.Label(title, labelModifier, style, color, inner, 0, 0);
                                if (!(1.0F > 0.0)) {
                                    u.a_2.a("invalid weight; must be greater than zero");
                                }
                                x2_2.a(inner, new q1_2(1.0F, true));
                                // When trailing content is given, it is invoked with changed 0
                                // after the title and the spacer. A null slot draws nothing there.
                                inner.L(340706449);
                                Function2<androidx.compose.runtime.k_2, Integer, Unit> slot = trailingSlot;
                                if (slot != null) {
                                    slot.invoke(inner, 0);
                                }
                                inner.F();
                                inner.q();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer), composer, 56);
            // Both checks are needed: the flag is held per call site, not per tip. A later pass
            // could bring a null tip while the flag is still true, and then no dialog is drawn.
            if ((Boolean) tipVisible.getValue() && tip != null) {
                String confirmText = z0.f_2.b(composer, com.landaza.common.R.string.earn_tip_ok);
                composer.L(-285402719);
                Object dismissAction = composer.w();
                if (dismissAction == empty) {
                    // The dismiss action is cached the same way, as a StateMutator over tipVisible
                    // with argument 4, and passed to the dialog as onDismiss.
                    dismissAction = new StateMutator(tipVisible, 4);
                    composer.p(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                composer.V(false);
                // The flags shift title's slot bits from 0x70 down to 0xe and tip's bits from
                // 0x1c00 down to 0x70. 0x6c00 fills the onDismiss and literal-true slots, and
                // confirmText's slot stays 0. Example: title at 32 gives 32 >> 3 = 4 in Dialog's
                // first slot.
                DialogKt.Dialog(title, tip, confirmText, onDismiss, true, composer,
                        dirty >> 3 & 0xe | 0x6c00 | dirty >> 6 & 0x70, 0);
            }
        }
        // The restart captures restartTrailingContent, which is null when trailing was defaulted.
        // defaults is passed on unchanged, and changed gains bit 0.
        k2_2 scope = composer.X();
        if (scope != null) {
            Function2 restartTrailingContent = trailingContent;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                SwitchWithTip(checked, title, onCheckedChange, tip, restartTrailingContent, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Renders the stop-trigger switch. Only while formState.stopEnabled is true, it also adds a
     * price-type toggle in the switch row and a row of lower and upper price fields. The switch
     * reports to callbacks.onToggleChanged, the toggle to onReset, and the fields to onNameChanged
     * and onTagChanged. Both error flags come from derived.
     */
    public static final void StopTriggerSection(PerpGridFormState formState, PerpGridFormDerived derived,
            PanelCallbacks callbacks, androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(1581215748);
        // Mask 0x93 against 146 (0x92) skips only when bit 0 is clear, formState, derived and
        // callbacks got the codes 2, 16 and 128, and composer.i() holds.
        if (((changed | (composer.K(formState) ? 4 : 2) | (composer.K(derived) ? 32 : 16)
                | (composer.K(callbacks) ? 256 : 128)) & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
            p0_2 localSpacing = ThemeLocals.LocalSpacing;
            // The column arrangement is f_2.g with the theme's medium spacing, the same as in
            // GridTriggerSection.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(localSpacing)).medium),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b2_2 columnLocals = composer.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, columnLocals, setLocals);
            Integer columnHashBoxed = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, columnHashBoxed, setHash);
            Function1<ComposeUiNode, Unit> applyOnReuse = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, columnMaterialized, setModifier);
            // stopEnabled is read once and drives the switch, its trailing content and the price
            // row. All three therefore follow the same value within a pass.
            boolean stopEnabled = formState.stopEnabled;
            String title = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_stop_trigger);
            Function1<Boolean, Unit> onToggle = callbacks.onToggleChanged;
            String tip = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_stop_trigger_tip);
            composer.L(2061473837);
            ComposableLambdaImpl trailing;
            // The trailing lambda exists only while the stop is enabled; otherwise null goes to
            // SwitchWithTip, which then draws no trailing content. The lambda shows
            // formState.stopPriceType with callbacks.onReset as its handler.
            if (stopEnabled) {
                trailing = androidx.compose.runtime.internal.l_2.c(11131194, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        androidx.compose.runtime.k_2 inner = (androidx.compose.runtime.k_2) composerArg;
                        if ((((Number) changedArg).intValue() & 3) == 2 && inner.i()) {
                            inner.D();
                        } else {
                            PerpGridPanelContent.PriceTypeToggle(formState.stopPriceType,
                                    callbacks.onReset, null, inner, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }, composer);
            } else {
                trailing = null;
            }
            composer.V(false);
            // changed 0 and defaults 0 mean SwitchWithTip computes all its slots itself and uses
            // trailing exactly as passed.
            SwitchWithTip(stopEnabled, title, onToggle, tip, trailing, composer, 0, 0);
            composer.L(2061485552);
            // Lower and upper stop prices side by side, joined by square inner corners.
            if (stopEnabled) {
                androidx.compose.ui.j_2 rowModifier = SizeKt.c(companion, 1.0F);
                r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.j,
                        composer, 0);
                int rowHash = Long.hashCode(composer.T);
                b2_2 rowLocals = composer.Q();
                androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, rowPolicy, setMeasurePolicy);
                x3_2.d(composer, rowLocals, setLocals);
                NodeUpdates.setHashAndReuse(rowHash, composer, setHash, composer, applyOnReuse);
                x3_2.d(composer, rowMaterialized, setModifier);
                // squareCorner is a zero CornerSize. copy takes the corners in the order topStart,
                // topEnd, bottomEnd, bottomStart. So the lower field keeps its start corners and
                // squares its end corners, and the upper field does the reverse.
                androidx.compose.foundation.shape.CornerSize squareCorner = androidx.compose.foundation.shape.ShapesKt.CornerSize(0);
                String lowerPrice = formState.stopBottomPrice;
                Function1<String, Unit> onLowerPriceChange = callbacks.onNameChanged;
                String lowerLabel = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_bottom_price);
                // The error flag is taken from derived.isStopBottomInvalid() and not worked out
                // from the text here. The upper field uses isStopTopInvalid() the same way.
                boolean lowerError = derived.isStopBottomInvalid();
                p0_2 localShapes = ThemeLocals.LocalShapes;
                v.h_2 lowerShapeBase = ((AppShapes) composer.M(localShapes)).input;
                v.h_2 lowerShape = lowerShapeBase.copy(lowerShapeBase.getTopStart(), squareCorner, squareCorner, lowerShapeBase.getBottomStart());
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // Both fields get identical q1_2(1.0F, true) modifiers and the same trailing
                // arguments. They differ only in value, handler, label, error flag and shape.
                AsterTextFieldKt.AsterTextField(lowerPrice, onLowerPriceChange,
                        new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), lowerLabel, null, false,
                        lowerError, false, false, 9, 0, null, null, lowerShape, null, composer, 0, 6, 47984);
                // A spacer of the theme's small spacing separates the two fields.
                x2_2.a(composer, SizeKt.m(companion, ((AppSpacing) composer.M(localSpacing)).small));
                String upperPrice = formState.stopTopPrice;
                Function1<String, Unit> onUpperPriceChange = callbacks.onTagChanged;
                String upperLabel = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_top_price);
                boolean upperError = derived.isStopTopInvalid();
                v.h_2 upperShapeBase = ((AppShapes) composer.M(localShapes)).input;
                v.h_2 upperShape = upperShapeBase.copy(squareCorner, upperShapeBase.getTopEnd(), upperShapeBase.getBottomEnd(),
                        squareCorner);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                AsterTextFieldKt.AsterTextField(upperPrice, onUpperPriceChange,
                        new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), upperLabel, null, false,
                        upperError, false, false, 9, 0, null, null, upperShape, null, composer, 0, 6, 47984);
                // This V(true) closes the price row. The V(false) after it closes the group opened
                // by L(2061485552), and the last V(true) closes the column.
                composer.V(true);
            }
            composer.V(false);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // Here the restart action is an m_2 object built from the same three inputs and
            // changed, not a lambda.
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.m_2(formState, derived, callbacks,
                    changed);
        }
    }

    /**
     * Follows the same pattern as StopTriggerSection but with a single price field.
     * formState.triggerEnabled drives the switch, which reports to callbacks.onEnabledChanged.
     * While enabled, the row adds a triggerPriceType toggle wired to callbacks.onConfirm and a
     * triggerPrice field wired to callbacks.onValueChanged.
     */
    public static final void GridTriggerSection(PerpGridFormState formState, PanelCallbacks callbacks,
            androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-165308274);
        // There are only two slots here. Mask 0x13 against 18 (0x12) needs bit 0 clear and the
        // codes 2 and 16. Example: changed 0 with both checks false gives 2|16 = 18.
        if ((((composer.K(formState) ? 4 : 2) | changed | (composer.K(callbacks) ? 32 : 16)) & 0x13) == 18
                && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(
                            ((AppSpacing) composer.M(ThemeLocals.LocalSpacing)).medium),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b2_2 columnLocals = composer.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(composer, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, columnMaterialized, ComposeUiNode.Companion.d);
            boolean gridEnabled = formState.triggerEnabled;
            String title = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_grid_trigger);
            Function1<Boolean, Unit> onToggle = callbacks.onEnabledChanged;
            String tip = z0.f_2.b(composer, com.landaza.common.R.string.grid_advanced_grid_trigger_tip);
            composer.L(1545984977);
            ComposableLambdaImpl trailing = gridEnabled ? androidx.compose.runtime.internal.l_2.c(175162308,
                    new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            androidx.compose.runtime.k_2 inner = (androidx.compose.runtime.k_2) composerArg;
                            if ((((Number) changedArg).intValue() & 3) == 2 && inner.i()) {
                                inner.D();
                            } else {
                                PerpGridPanelContent.PriceTypeToggle(formState.triggerPriceType,
                                        callbacks.onConfirm, null, inner, 0);
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer) : null;
            composer.V(false);
            SwitchWithTip(gridEnabled, title, onToggle, tip, trailing, composer, 0, 0);
            composer.L(1545995888);
            if (gridEnabled) {
                String triggerPrice = formState.triggerPrice;
                Function1<String, Unit> onTriggerPriceChange = callbacks.onValueChanged;
                String priceLabel = z0.f_2.b(composer, com.landaza.common.R.string.common_trigger_price);
                // Unlike the stop prices, this field has no error flag and no custom shape. 384 is
                // 0x180, the third slot, which holds the modifier argument.
                AsterTextFieldKt.AsterTextField(triggerPrice, onTriggerPriceChange, SizeKt.c(companion, 1.0F), priceLabel, null,
                        false, false, false, false, 9, 0, null, null, null, null, composer, 384, 6, 64496);
            }
            composer.V(false);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // The restart action is an a_2 object built from changed, the value 3, formState and
            // callbacks.
            scope.d = new androidx.compose.foundation.text.contextmenu.provider.a_2(changed, 3, formState, callbacks);
        }
    }
}
