/*
 * Builds the feature hub's tiles by calling the Compose runtime composer directly.
 * FeatureHubHeader emits a column holding one box with a fixed outlined placeholder.
 * FeatureItemCard emits a clickable column with an icon frame, an optional badge box and a
 * one-line label whose style and ready flag live in remembered states. Both functions follow the
 * same order: start a restart group, fold each parameter's change bits into a dirty mask, skip
 * when nothing changed or else emit nodes, then attach a restart lambda that carries the same
 * arguments.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColors;
import nodes.NodeUpdates;
import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;
import app.text.TextAlignment;
import theme.ThemeLocals;
import typography.AppTypography;
import units.TextUnits;

import com.landaza.dexaccount.conncet.step.DelegatingAction;
import com.landaza.dexasset.deposit.StateSetter;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureHubKt2 {
    /**
     * Modifier is the only input, so its change bits (4 when changed, 2 when unchanged), combined
     * with the caller's $changed, decide whether anything is redrawn.
     */
    public static final void FeatureHubHeader(@Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 composer, final int $changed) {
        m_2 composeNodeHolderStartRestartGroup = composer.h(663347737);
        int dirty = (composeNodeHolderStartRestartGroup.K(modifier) ? 4 : 2) | $changed;
        // The body is skipped only when the low bits read 2 (modifier unchanged, no force bit) and
        // the composer allows skipping; otherwise every node below is emitted again.
        if ((dirty & 3) != 2 || !composeNodeHolderStartRestartGroup.i()) {
            // One 12 corner shape is created per pass and reused for the placeholder outline.
            ShapeSet shapeSetDpShape = ShapeDefaults.dpShape(12);
            androidx.compose.ui.j_2 modifier2 = d2.j(modifier, 0.0f, 0.0f, 0.0f, 12, 7);
            androidx.compose.foundation.layout.z_2 measurePolicyColumnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.n, composeNodeHolderStartRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(composeNodeHolderStartRestartGroup.T);
            b2_2 compositionLocalMapCurrentCompositionLocalScope = composeNodeHolderStartRestartGroup.Q();
            androidx.compose.ui.j_2 modifierMaterialize = ComposedModifierKt.c(composeNodeHolderStartRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // ComposeUiNode's constructor builds a new node only when S is true; the setters that
            // follow run on both paths, so every attribute reaches whichever node results.
            composeNodeHolderStartRestartGroup.B();
            if (composeNodeHolderStartRestartGroup.S) {
                composeNodeHolderStartRestartGroup.C(constructor);
            } else {
                composeNodeHolderStartRestartGroup.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Measure policy, composition locals, key hash, reset and modifier are applied in this
            // order; the inner box repeats the sequence, with NodeUpdates.setKeyHashAndInit
            // covering the key hash and reset steps.
            x3_2.d(composeNodeHolderStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.e;
            x3_2.d(composeNodeHolderStartRestartGroup, compositionLocalMapCurrentCompositionLocalScope, setResolvedCompositionLocals);
            Integer numValueOf = Integer.valueOf(compositeKeyHash);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composeNodeHolderStartRestartGroup, numValueOf, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> reset = ComposeUiNode.Companion.h;
            x3_2.c(composeNodeHolderStartRestartGroup, reset);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composeNodeHolderStartRestartGroup, modifierMaterialize, setModifier);
            // The inner box, aligned with a_2.a, is the column's only child.
            n0_2 measurePolicyBoxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int compositeKeyHash2 = Long.hashCode(composeNodeHolderStartRestartGroup.T);
            b2_2 compositionLocalMapCurrentCompositionLocalScope2 = composeNodeHolderStartRestartGroup.Q();
            androidx.compose.ui.j_2.a_2 modifier3 = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 modifierMaterialize2 = ComposedModifierKt.c(composeNodeHolderStartRestartGroup, modifier3);
            composeNodeHolderStartRestartGroup.B();
            if (composeNodeHolderStartRestartGroup.S) {
                composeNodeHolderStartRestartGroup.C(constructor);
            } else {
                composeNodeHolderStartRestartGroup.n();
            }
            x3_2.d(composeNodeHolderStartRestartGroup, measurePolicyBoxMeasurePolicy, setMeasurePolicy);
            x3_2.d(composeNodeHolderStartRestartGroup, compositionLocalMapCurrentCompositionLocalScope2, setResolvedCompositionLocals);
            NodeUpdates.setKeyHashAndInit(compositeKeyHash2, composeNodeHolderStartRestartGroup, setCompositeKeyHash, composeNodeHolderStartRestartGroup, reset);
            x3_2.d(composeNodeHolderStartRestartGroup, modifierMaterialize2, setModifier);
            // The 52 and 48 values passed to SizeKt.k set the placeholder's size; the 14 and 14
            // pair matches the badge-room values FeatureItemCard uses for its icon box.
            androidx.compose.ui.j_2 modifier4 = SizeKt.k(d2.j(modifier3, 0.0f, 14, 14, 0.0f, 9), 52, 48);
            // The placeholder is built from width 1, the theme's primary line colour, modifier4
            // and the shared 12 shape.
            androidx.compose.foundation.layout.m_2.a(androidx.compose.foundation.n_2.a(1, ((AppColors) composeNodeHolderStartRestartGroup.M(ThemeLocals.localColors)).lineColors.primary, modifier4, shapeSetDpShape), composeNodeHolderStartRestartGroup, 0);
            // Each B() opened above is matched by one V(true), the inner box first and then the
            // column; leaving one out would unbalance the groups.
            composeNodeHolderStartRestartGroup.V(true);
            composeNodeHolderStartRestartGroup.V(true);
        } else {
            composeNodeHolderStartRestartGroup.D();
        }
        // The restart scope can be null, so FeatureModifierContent is attached only when one
        // exists; it captures modifier and $changed for when the runtime restarts this group.
        k2_2 scopeUpdateScopeEndRestartGroup = composeNodeHolderStartRestartGroup.X();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new FeatureModifierContent(modifier, $changed, 0);
        }
    }

    /**
     * Change bits sit in three-bit slots of dirtyFlags: item at bits 0-2, onClick at 3-5, modifier
     * at 6-8, selected at 9-11, reserveBadgeSpace at 12-14 and badge at 15-17, where 2 in a slot
     * means unchanged and 4 means changed. The $default bits 8, 0x10 and 0x20 mark selected,
     * reserveBadgeSpace and badge as omitted.
     */
    public static final void FeatureItemCard(
            @NotNull FeatureItem item,
            @NotNull Function0<Unit> onClick,
            @Nullable androidx.compose.ui.j_2 modifier,
            boolean selected,
            boolean reserveBadgeSpace,
            @Nullable Function2<? super androidx.compose.runtime.k_2, ? super Integer, Unit> badge,
            @Nullable androidx.compose.runtime.k_2 composer,
            final int $changed,
            final int $default) {
        m_2 composerImpl = composer.h(-1742397943);
        int dirty = (composerImpl.K(item) ? 4 : 2) | $changed | (composerImpl.y(onClick) ? 32 : 16) | (composerImpl.K(modifier) ? 256 : 128);
        int selectedDefault = $default & 8;
        if (selectedDefault != 0) {
            // An omitted selected gets the fixed bits 0xc00, which pass the skip check because its
            // value is a constant.
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            // The value is compared with the remembered one only when the caller's $changed has no
            // bits for this slot.
            dirty |= composerImpl.a(selected) ? 2048 : 1024;
        }
        int reserveDefault = $default & 0x10;
        int dirtyFlags;
        if (reserveDefault != 0) {
            // An omitted reserveBadgeSpace gets 0x6000; otherwise its value is compared on every
            // call.
            dirtyFlags = dirty | 0x6000;
        } else {
            dirtyFlags = dirty | (composerImpl.a(reserveBadgeSpace) ? 16384 : 8192);
        }
        int badgeDefault = $default & 0x20;
        Function2 badgeContent;
        // badgeContent is set to badge in all three branches; only the change bits differ.
        if (badgeDefault != 0) {
            dirtyFlags |= 0x30000;
            badgeContent = badge;
        } else if ((0x30000 & $changed) == 0) {
            badgeContent = badge;
            dirtyFlags |= composerImpl.y(badge) ? 131072 : 65536;
        } else {
            badgeContent = badge;
        }
        // 0x12493 keeps bit 0 and the unchanged bit of all six slots, and 74898 (0x12492) needs
        // every unchanged bit set with bit 0 clear. For example, if onClick changed its slot holds
        // 32 instead of 16, bit 4 is missing from the masked value, and the body runs.
        if ((0x12493 & dirtyFlags) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Defaults are applied only on this path, so the skip path keeps the raw arguments,
            // and the restart lambda captures whatever values this call ended with.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (reserveDefault != 0) {
                reserveBadgeSpace = false;
            }
            if (badgeDefault != 0) {
                badgeContent = null;
            }
            float cornerRadius = 12;
            ShapeSet cardShape = ShapeDefaults.dpShape(cornerRadius);
            boolean hasBadge = badgeContent != null;
            // Either a real badge or the flag reserves the space; with badge null and
            // reserveBadgeSpace true, badgeSpace is still true, so the tile lines up with tiles
            // that show a badge.
            boolean badgeSpace = hasBadge || reserveBadgeSpace;
            composerImpl.L(1163636862);
            // The onClick slot reads 32 only when the caller's function changed, and then a new
            // DelegatingAction replaces the remembered one.
            boolean onClickChanged = (dirtyFlags & 0x70) == 32;
            Object clickAction = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // empty marks a slot that has never been written, so the first composition always
            // creates and stores the action.
            if (onClickChanged || clickAction == empty) {
                clickAction = new DelegatingAction(onClick, 2);
                composerImpl.p(clickAction);
            }
            Function0 clickHandler = (Function0) clickAction;
            composerImpl.V(false);
            // The second value is 0 when badge space is reserved and 12 otherwise; the fourth is 8
            // only when selected without badge space and 12 otherwise. For example, a selected
            // tile with no badge gets 12 and 8, and any tile with a badge gets 0 and 12.
            androidx.compose.ui.j_2 columnModifier = d2.j(androidx.compose.foundation.b0_2.d(15, modifier, null, clickHandler, false), 0.0F,
                    badgeSpace ? 0 : cornerRadius, 0.0F, selected && !badgeSpace ? 8 : cornerRadius, 5);
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(6),
                    androidx.compose.ui.d_2.a_2.n, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, columnLocals, setResolvedCompositionLocals);
            Integer columnKeyHashValue = Integer.valueOf(columnKeyHash);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, columnKeyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> reset = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, reset);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnMaterialized, setModifier);
            // boxAlignment is used again for the badge box, so the icon box and the badge box
            // share one alignment.
            androidx.compose.ui.f_2 boxAlignment = androidx.compose.ui.d_2.a_2.a;
            n0_2 iconBoxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(boxAlignment, false);
            int iconBoxKeyHash = Long.hashCode(composerImpl.T);
            b2_2 iconBoxLocals = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 iconBoxMaterialized = ComposedModifierKt.c(composerImpl, emptyModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, iconBoxMeasurePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, iconBoxLocals, setResolvedCompositionLocals);
            NodeUpdates.setKeyHashAndInit(iconBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, reset);
            x3_2.d(composerImpl, iconBoxMaterialized, setModifier);
            // Extra padding leaves room for the badge.
            androidx.compose.ui.j_2 iconPadding;
            if (badgeSpace) {
                iconPadding = d2.j(emptyModifier, 0.0F, 14, 14, 0.0F, 9);
            } else {
                iconPadding = emptyModifier;
            }
            // cardShape is applied to the icon modifier and again to the unselected decoration, so
            // both follow the same 12 corners.
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(iconPadding, cardShape);
            androidx.compose.ui.j_2 decoration;
            // Each branch has its own group key, which keeps the two branches' slots apart when
            // selected flips.
            if (selected) {
                composerImpl.L(574329297);
                // A selected tile is filled with the theme's highlight background colour through
                // BackgroundKt.
                decoration = BackgroundKt.b(emptyModifier, ((AppColors) composerImpl.M(ThemeLocals.localColors)).background.highlight, k1_2.a);
                composerImpl.V(false);
            } else {
                composerImpl.L(574464426);
                // An unselected tile gets width 1 in the secondary line colour with cardShape.
                decoration = androidx.compose.foundation.n_2.a(1, ((AppColors) composerImpl.M(ThemeLocals.localColors)).lineColors.secondary, emptyModifier, cardShape);
                composerImpl.V(false);
            }
            // The 12 passed here is cornerRadius again, so the frame's value tracks the shape
            // radius.
            androidx.compose.ui.j_2 iconFrameModifier = d2.g(clipped.T0(decoration), cornerRadius, 10);
            n0_2 iconFrameMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int iconFrameKeyHash = Long.hashCode(composerImpl.T);
            b2_2 iconFrameLocals = composerImpl.Q();
            androidx.compose.ui.j_2 iconFrameMaterialized = ComposedModifierKt.c(composerImpl, iconFrameModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, iconFrameMeasurePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, iconFrameLocals, setResolvedCompositionLocals);
            NodeUpdates.setKeyHashAndInit(iconFrameKeyHash, composerImpl, setCompositeKeyHash, composerImpl, reset);
            x3_2.d(composerImpl, iconFrameMaterialized, setModifier);
            // The label resource serves both as the icon's content description and as the visible
            // text below; the icon uses size 28 and the primary text colour.
            Painter painter = ImageResources.painterResource(item.getIconResId(), 0, composerImpl);
            String contentDescription = StringResources.stringResource(composerImpl, item.getLabelResId());
            androidx.compose.ui.j_2 iconSize = SizeKt.j(emptyModifier, 28);
            p0_2 localColors = ThemeLocals.localColors;
            o1_2.a(painter, contentDescription, iconSize, ((AppColors) composerImpl.M(localColors)).text.primary, composerImpl, 392, 0);
            // This closes the icon frame, so the badge is emitted as the frame's sibling inside
            // the icon box and is aligned there on its own.
            composerImpl.V(true);
            composerImpl.L(1681117277);
            // A badge is drawn only when badge content exists; reserveBadgeSpace alone leaves the
            // space empty.
            if (hasBadge) {
                androidx.compose.ui.f_2 badgeAlignment = androidx.compose.ui.d_2.a_2.c;
                androidx.compose.ui.j_2 badgeModifier = BoxScopeInstance.a.h(emptyModifier, badgeAlignment);
                n0_2 badgeMeasurePolicy = androidx.compose.foundation.layout.m_2.d(boxAlignment, false);
                int badgeKeyHash = Long.hashCode(composerImpl.T);
                b2_2 badgeLocals = composerImpl.Q();
                androidx.compose.ui.j_2 badgeMaterialized = ComposedModifierKt.c(composerImpl, badgeModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, badgeMeasurePolicy, setMeasurePolicy);
                x3_2.d(composerImpl, badgeLocals, setResolvedCompositionLocals);
                NodeUpdates.setKeyHashAndInit(badgeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, reset);
                x3_2.d(composerImpl, badgeMaterialized, setModifier);
                // The badge receives its own slot shifted down: 131072 >> 15 gives 4 (changed) and
                // 65536 >> 15 gives 2 (unchanged), and & 0xe drops the lowest bit.
                badgeContent.invoke(composerImpl, dirtyFlags >> 15 & 0xe);
                composerImpl.V(true);
            }
            // These calls close the badge group and then the icon box; the column stays open for
            // the label until the final V(true).
            composerImpl.V(false);
            composerImpl.V(true);
            long textColor;
            // The label uses secondary text colour when selected and tertiary otherwise, each read
            // inside its own keyed group.
            if (selected) {
                composerImpl.L(-1467893713);
                textColor = ((AppColors) composerImpl.M(localColors)).text.secondary;
                composerImpl.V(false);
            } else {
                composerImpl.L(-1467821421);
                textColor = ((AppColors) composerImpl.M(localColors)).text.tertiary;
                composerImpl.V(false);
            }
            v0_2 labelStyle = ((AppTypography) composerImpl.M(ThemeLocals.localTypography)).label;
            String label = StringResources.stringResource(composerImpl, item.getLabelResId());
            composerImpl.L(1199585160);
            // The style state is keyed on both the label text and the theme style, so a change to
            // either starts again from a fresh state holding labelStyle.
            boolean styleKeyChanged = composerImpl.K(label) | composerImpl.K(labelStyle);
            Object styleState = composerImpl.w();
            if (styleKeyChanged || styleState == empty) {
                styleState = androidx.compose.runtime.i_2.h(labelStyle);
                composerImpl.p(styleState);
            }
            t3_2 textStyleState = (n1_2) styleState;
            composerImpl.V(false);
            composerImpl.L(1199587844);
            boolean labelChanged = composerImpl.K(label);
            boolean readyKeyChanged = composerImpl.K(labelStyle) | labelChanged;
            Object readyState = composerImpl.w();
            // The ready flag restarts at false under the same keys, so a new label or style never
            // inherits the previous one's ready value.
            if (readyKeyChanged || readyState == empty) {
                readyState = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(readyState);
            }
            n1_2 readyToDraw = (n1_2) readyState;
            composerImpl.V(false);
            // This 10 sp floor is handed to the layout callback.
            long minFontSize = TextUnits.sp(10);
            // The text uses the style held in the state rather than labelStyle directly, and
            // reading it subscribes this composition to later changes.
            v0_2 currentStyle = (v0_2) textStyleState.getValue();
            composerImpl.L(1199614962);
            boolean readyChanged = composerImpl.K(readyToDraw);
            Object drawAction = composerImpl.w();
            if (readyChanged || drawAction == empty) {
                // StateSetter is rebuilt only when the ready-flag state object changes, and it is
                // attached to the label through androidx.compose.ui.draw.
                drawAction = new StateSetter(readyToDraw, 2);
                composerImpl.p(drawAction);
            }
            Function1 drawHandler = (Function1) drawAction;
            composerImpl.V(false);
            androidx.compose.ui.j_2 labelModifier = androidx.compose.ui.draw.m_2.c(emptyModifier, drawHandler);
            TextAlignment textAlign = new TextAlignment(3);
            composerImpl.L(1199599657);
            boolean layoutKeyChanged = composerImpl.K(textStyleState) | composerImpl.K(readyToDraw);
            Object layoutAction = composerImpl.w();
            if (layoutKeyChanged || layoutAction == empty) {
                // The layout callback holds the 10 sp floor and both states; it is rebuilt
                // whenever either state object changes.
                LabelTextLayoutCallback callback = new LabelTextLayoutCallback(minFontSize, textStyleState, readyToDraw, 0);
                composerImpl.p(callback);
                layoutAction = callback;
            }
            Function1 onTextLayout = (Function1) layoutAction;
            composerImpl.V(false);
            // The label is emitted with the chosen colour, alignment, layout callback and the
            // stored style.
            x6_2.b(label, labelModifier, textColor, 0L, null, 0L, textAlign, 0L, 1, false, 1, 0, onTextLayout, currentStyle, composerImpl, 0, 3504, 17912);
            composerImpl.V(true);
        }
        // The final argument values and both bit masks are captured so the runtime can run the
        // group again.
        k2_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new FeatureItemContent(item, onClick, modifier, selected, reserveBadgeSpace, badgeContent, $changed, $default);
        }
    }
}
