/*
 * Builds the Compose UI for one grid metric: a column with a title row on top and a value block
 * below, optionally with an edit icon beside the value. PerpGridMetricCell lays out that column,
 * handing the title to MetricValueRow and the value to MetricLabel, while MetricContextMenu places
 * the same two pieces side by side in a full-width row. resolveTitle and resolveValue turn a
 * PerpGridMetricSpec into display strings, and colorFor maps its PerpGridMetricColor to a palette
 * color or to the trend pair from rememberDpRange. Each composable packs per-parameter change bits
 * into one int and shifts them when it calls a child, so each bit group lands in the child's group
 * for the same argument.
 */
package app.grid.trend;

import android.app.Application;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.contextmenu.internal.d0_2;
import androidx.compose.foundation.w_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.core2.AppStyle;
import colorstyle.ColorStyleHolder;

import com.landaza.grid.perp.metric.PerpGridBasisSwitch;
import com.landaza.grid.perp.metric.PerpGridMetricAlign;
import com.landaza.grid.perp.metric.PerpGridMetricColor;
import com.landaza.ui.components.TextLabel;
import com.landaza.util.ApplicationHolder;
import com.valtatix.android.sdk.storage.data.dao.s_2;

import app.di3.TinkKeyAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import colors.AppColors;

import resources.ImageResources;
import resources.StringResources;

import app.futures.ui.TagComposables;

import theme.AppSpacing;
import theme.ThemeLocals;

import typography.AppTypography;

public final class PerpGridMetricCell {
    /**
     * Edge size used for the edit icon drawn next to the value in PerpGridMetricCell.
     */
    public static final float ItemSpacing = 16;

    /**
     * Column holding the title row from MetricValueRow above the value from MetricLabel. When
     * spec.editable is true and onValueEdit is given, the value sits in a row with a clickable
     * edit icon. align START picks a_2.m for the children; any other value, including null, picks
     * a_2.o. changed carries the caller's per-parameter bits.
     */
    public static final void PerpGridMetricCell(@NotNull PerpGridMetricSpec spec, @Nullable j_2 modifier,
            @Nullable PerpGridMetricAlign align, @Nullable Function1 onValueChange, @Nullable Function0 onValueEdit,
            @Nullable k_2 composer, int changed) {
        m_2 composerImpl = composer.h(-851957063);
        // Compose change bitmask: 2 bits per parameter
        int dirty;
        // Each parameter owns a 3-bit group: spec 0xe, modifier 0x70, align 0x380, onValueChange
        // 0x1c00, onValueEdit 0xe000. A group the caller left at zero is filled with the higher or
        // lower value from composerImpl.K or y; groups the caller filled are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(spec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(align) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.y(onValueEdit) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the low bit of every group, and 9362 is 0x2492. The body is
        // therefore skipped only when bit 0 is clear, every group has its low two bits at 2, and
        // composerImpl.i() is true.
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.f_2.a_2 horizontalAlignment = align == PerpGridMetricAlign.START
                    ? androidx.compose.ui.d_2.a_2.m
                    : androidx.compose.ui.d_2.a_2.o;
            // Shifting right by 3 moves this function's align group from 0x380 down to 0x70, the
            // align group MetricLabel reads.
            int shiftedDirty = dirty >> 3;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, horizontalAlignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            j_2 materializedModifier = ComposedModifierKt.c(composerImpl, modifier);
            // A node is created through nodeConstructor when composerImpl.S is set, otherwise
            // composerImpl.n() runs. The x3_2 calls after it then apply measure policy, locals,
            // key hash, init and modifier in that order.
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeConstructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, compositeKeyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materializedModifier, setModifier);
            v0_2 titleStyle = ((AppTypography) composerImpl.M(ThemeLocals.LocalTypography)).cellTitleText;
            // spec occupies bits 1–3 here and in every child, so its group is forwarded without
            // shifting.
            int specBits = dirty & 0xe;
            int leftShiftedDirty = dirty << 3;
            // Left shift by 3 moves align from 0x380 to 0x1c00 and onValueChange from 0x1c00 to
            // 0xe000, MetricValueRow's groups; for example align bits 0x100 become 0x800. defaults
            // 2 leaves bits 4 and 8 off, so titleStyle and align are used as given.
            MetricValueRow(spec, null, titleStyle, align, onValueChange, composerImpl,
                    specBits | leftShiftedDirty & 0x1c00 | leftShiftedDirty & 0xe000, 2);
            // The edit branch and the plain branch each open their own composerImpl.L group with a
            // distinct key and close it with V(false).
            if (spec.editable && onValueEdit != null) {
                composerImpl.L(614486401);
                // Row spaced by the theme's horizontalGap, holding the value from MetricLabel
                // followed by the edit icon.
                r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                        ((AppSpacing) composerImpl.M(ThemeLocals.LocalSpacing)).horizontalGap),
                        androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                b2_2 rowLocalMap = composerImpl.Q();
                j_2.a_2 modifierCompanion = j_2.a_2.a;
                j_2 rowModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(nodeConstructor);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, rowLocalMap, setLocalMap);
                TinkKeyAdapter.setComposableContent(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initNode);
                x3_2.d(composerImpl, rowModifier, setModifier);
                // Uses the same shifted bits as the plain branch, so MetricLabel sees spec and
                // align identically in both layouts.
                MetricLabel(spec, align, composerImpl, specBits | shiftedDirty & 0x70);
                // The icon is tinted textSecondary, and onValueEdit goes to foundation b0_2.d
                // together with a modifier sized by ItemSpacing.
                Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_edit, 0, composerImpl);
                long textSecondColor = ((AppColors) composerImpl.M(ThemeLocals.LocalColors)).palette.textSecondary;
                o1_2.a(painter, null,
                        androidx.compose.foundation.b0_2.d(15, SizeKt.j(modifierCompanion, ItemSpacing), null, onValueEdit,
                                false),
                        textSecondColor, composerImpl, 56, 0);
                // V(true) ends the row node, then V(false) ends the edit-branch group.
                composerImpl.V(true);
                composerImpl.V(false);
            } else {
                composerImpl.L(615132658);
                MetricLabel(spec, align, composerImpl, specBits | shiftedDirty & 0x70);
                composerImpl.V(false);
            }
            // Ends the outer column node opened before MetricValueRow.
            composerImpl.V(true);
        }
        // When composerImpl.X() returns a scope, its d field receives the original arguments with
        // the caller's changed value, not dirty.
        k2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new GridTrendLambda(spec, modifier, align, onValueChange, onValueEdit, changed);
        }
    }

    /**
     * Draws the metric's title in a box sized from the title style's line height and the theme's
     * verticalGap. When the spec has a tipRes or basisSwitch, the box gets a click handler tied to
     * onValueChange. defaults bit 4 lets textStyle give way to the theme's defaultText, and bit 8
     * lets align give way to START; no other defaults bit is read.
     */
    public static final void MetricValueRow(@NotNull PerpGridMetricSpec spec, @Nullable j_2 modifier,
            @Nullable v0_2 textStyle, @Nullable PerpGridMetricAlign align,
            @Nullable Function1<? super PerpGridMetricSpec, Unit> onValueChange, @Nullable k_2 composer, int changed,
            int defaults) {
        m_2 composerImpl = composer.h(1819521833);
        // Modifier's group is preset to 0x30, so the modifier argument never takes part in the
        // change check.
        int dirty = ((changed & 6) == 0 ? (composerImpl.K(spec) ? 4 : 2) | changed : changed) | 0x30;
        v0_2 style;
        if ((changed & 0x180) == 0) {
            int styleBits;
            // With the style default requested, the group is set to 128 without comparing
            // textStyle.
            if ((defaults & 4) == 0) {
                style = textStyle;
                if (composerImpl.K(textStyle)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                style = textStyle;
                styleBits = 128;
            }
            dirty |= styleBits;
        } else {
            style = textStyle;
        }
        int alignDefault = defaults & 8;
        PerpGridMetricAlign resolvedAlign;
        // A defaulted align marks its group 0xc00 and is resolved to START further down.
        if (alignDefault != 0) {
            dirty |= 0xc00;
            resolvedAlign = align;
        } else if ((changed & 0xc00) == 0) {
            resolvedAlign = align;
            dirty |= composerImpl.K(align) ? 2048 : 1024;
        } else {
            resolvedAlign = align;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.y(onValueChange) ? 16384 : 8192;
        }
        j_2 resolvedModifier;
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
            resolvedModifier = modifier;
        } else {
            composerImpl.w0();
            j_2 clickModifier = j_2.a_2.a;
            // When bit 0 of changed is set and composerImpl.d0() is false, defaults are not
            // re-resolved. The passed modifier is kept, and if style was defaulted its 0x380 bits
            // are cleared.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
                resolvedModifier = modifier;
            } else {
                // Otherwise defaults apply: style becomes LocalTypography's defaultText with its
                // 0x380 bits cleared, a defaulted align becomes START, and the modifier becomes
                // j_2.a_2.a.
                if ((defaults & 4) != 0) {
                    style = ((AppTypography) composerImpl.M(ThemeLocals.LocalTypography)).defaultText;
                    dirty &= ~0x380;
                }
                resolvedAlign = alignDefault != 0 ? PerpGridMetricAlign.START : resolvedAlign;
                resolvedModifier = clickModifier;
            }
            composerImpl.W();
            composerImpl.L(-1637835597);
            // The interaction object is created only when composerImpl.w() returns the k_2.a_2.a
            // marker, stored with p(), and read back through w() on later passes.
            Object rememberedInteraction = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            if (rememberedInteraction == empty) {
                rememberedInteraction = new androidx.compose.foundation.interaction.k_2();
                composerImpl.p(rememberedInteraction);
            }
            androidx.compose.foundation.interaction.j_2 interactionSource =
                    (androidx.compose.foundation.interaction.j_2) rememberedInteraction;
            composerImpl.V(false);
            composerImpl.L(-1637831776);
            Integer tipRes = spec.tipRes;
            PerpGridBasisSwitch basisSwitch = spec.basisSwitch;
            // Only metrics with a tip or a basis switch react to clicks
            if (tipRes != null || basisSwitch != null) {
                composerImpl.L(-1637826144);
                // The click lambda is rebuilt when spec's group is exactly 4, when onValueChange's
                // group is exactly 16384, or when nothing is stored yet. For example, dirty 0x4004
                // satisfies both tests.
                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object rememberedClick = composerImpl.w();
                if (invalid != 0 || rememberedClick == empty) {
                    // l_2 with tag 13 receives onValueChange and spec. The result becomes the
                    // onClick that foundation b0_2.b attaches to clickModifier along with
                    // interactionSource.
                    rememberedClick = new l_2(13, onValueChange, spec);
                    composerImpl.p(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl.V(false);
                clickModifier = androidx.compose.foundation.b0_2.b(clickModifier, interactionSource, null, false, null,
                        onClick, 28);
            }
            composerImpl.V(false);
            // Chain order is resolvedModifier, then the click wrapper, then d2.j with the theme's
            // verticalGap, then SizeKt.f with the style's height from TagComposables.lineHeightDp.
            // Without a tip or switch, clickModifier is still j_2.a_2.a.
            j_2 boxModifier = SizeKt.f(d2.j(resolvedModifier.T0(clickModifier), 0.0F, 0.0F, 0.0F,
                    ((AppSpacing) composerImpl.M(ThemeLocals.LocalSpacing)).verticalGap, 7),
                    TagComposables.lineHeightDp(style, composerImpl), 0.0F, 2);
            // START picks a_2.g for the box content; any other value, END or null, picks a_2.i.
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(resolvedAlign == PerpGridMetricAlign.START
                    ? androidx.compose.ui.d_2.a_2.g : androidx.compose.ui.d_2.a_2.i, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            j_2 materializedModifier = ComposedModifierKt.c(composerImpl, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeConstructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            String title = resolveTitle(spec, composerImpl);
            long textSecondColor = ((AppColors) composerImpl.M(ThemeLocals.LocalColors)).palette.textSecondary;
            // Only a spec that is not dashed and has neither tipRes nor basisSwitch takes the
            // x6_2.b path. Dashed or clickable titles go through TextLabel.Label instead; both
            // paths use textSecondary.
            if (!spec.dashed && spec.tipRes == null && basisSwitch == null) {
                composerImpl.L(1514673712);
                // dirty << 12 & 0x380000 moves the style group from 0x380 up to 0x380000 in
                // x6_2.b's second flags int, while Label takes the same group unshifted at 0x380.
                x6_2.b(title, null, textSecondColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                        0, dirty << 12 & 0x380000, 65530);
                composerImpl.V(false);
            } else {
                composerImpl.L(1514594445);
                TextLabel.Label(title, null, style, textSecondColor, composerImpl, dirty & 0x380, 2);
                composerImpl.V(false);
            }
            composerImpl.V(true);
        }
        // The restart object stores resolvedModifier, style and resolvedAlign as this pass
        // resolved them, plus the original changed and defaults.
        k2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new GridTrendContentInvoker(spec, resolvedModifier, style, resolvedAlign, onValueChange,
                    changed, defaults);
        }
    }

    /**
     * Full-width row with the title from MetricValueRow followed by the value from MetricLabel,
     * which is placed with PerpGridMetricAlign.END. When defaults bit 4 is set, onValueChange is
     * replaced by a stored s_2 callback, so MetricValueRow always receives a non-null one.
     */
    public static final void MetricContextMenu(@NotNull PerpGridMetricSpec spec, @Nullable j_2 modifier,
            @Nullable Function1<? super PerpGridMetricSpec, Unit> onValueChange, @Nullable k_2 composer, int changed,
            int defaults) {
        m_2 composerImpl = composer.h(1502989895);
        // spec is compared through composerImpl.K on every pass whatever the caller's spec bits,
        // and modifier's group is pinned to 0x30.
        int specDirty = (composerImpl.K(spec) ? 4 : 2) | changed;
        int modifierDirty = specDirty | 0x30;
        int onValueChangeDefault = defaults & 4;
        int dirty;
        if (onValueChangeDefault != 0) {
            // 0x1b0 marks both the modifier group (0x30) and the onValueChange group (0x180), so a
            // defaulted callback never counts as changed.
            dirty = specDirty | 0x1b0;
        } else {
            dirty = modifierDirty | (composerImpl.y(onValueChange) ? 256 : 128);
        }
        j_2 resolvedModifier;
        Function1 resolvedOnValueChange;
        // 0x93 selects bit 0 and the low bit of the spec, modifier and onValueChange groups; 146
        // is 0x92.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
            resolvedModifier = modifier;
            resolvedOnValueChange = onValueChange;
        } else {
            if (onValueChangeDefault != 0) {
                composerImpl.L(643711508);
                // s_2 with tag 18 is created only when w() returns the empty marker, and is then
                // reused on later passes while it stays stored.
                Object rememberedCallback = composerImpl.w();
                if (rememberedCallback == k_2.a_2.a) {
                    rememberedCallback = new s_2(18);
                    composerImpl.p(rememberedCallback);
                }
                resolvedOnValueChange = (Function1) rememberedCallback;
                composerImpl.V(false);
            } else {
                resolvedOnValueChange = onValueChange;
            }
            j_2.a_2 modifierCompanion = j_2.a_2.a;
            j_2 rowModifier = SizeKt.c(modifierCompanion, 1.0F);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k,
                    composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            j_2 materializedModifier = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeConstructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            int specBits = dirty & 0xe;
            // onValueChange sits at 0x380 here, and shifting left by 6 moves it to 0xe000,
            // MetricValueRow's group. defaults 14 sets bits 2, 4 and 8, so the title uses
            // defaultText and START.
            MetricValueRow(spec, null, null, null, resolvedOnValueChange, composerImpl, specBits | 0xe000 & dirty << 6,
                    14);
            // 0x30 fills MetricLabel's align group because the argument here is the constant END.
            MetricLabel(spec, PerpGridMetricAlign.END, composerImpl, specBits | 0x30);
            composerImpl.V(true);
            resolvedModifier = modifierCompanion;
        }
        k2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new androidx.compose.foundation.text.contextmenu.provider.d_2(spec, resolvedModifier,
                    resolvedOnValueChange, changed, defaults);
        }
    }

    /**
     * Column showing the value and, when spec.valueSecondLine is non-null, that line beneath it.
     * Both are drawn in defaultText and colored by colorFor(spec.valueColor). The column's height
     * floor is defaultText's line height, and align START picks a_2.m, anything else a_2.o.
     */
    public static final void MetricLabel(PerpGridMetricSpec spec, PerpGridMetricAlign align, k_2 composer,
            int changed) {
        m_2 composerImpl = composer.h(632774370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(spec) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The align group is added inline. 0x13 selects bit 0 and the low bits of the spec and
        // align groups, and 18 is 0x12.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.K(align) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.i()) {
            composerImpl.D();
        } else {
            p0_2 typographyLocal = ThemeLocals.LocalTypography;
            float minHeight = TagComposables.lineHeightDp(((AppTypography) composerImpl.M(typographyLocal)).defaultText,
                    composerImpl);
            j_2 columnModifier = SizeKt.f(j_2.a_2.a, minHeight, 0.0F, 2);
            androidx.compose.ui.f_2.a_2 horizontalAlignment = align == PerpGridMetricAlign.START
                    ? androidx.compose.ui.d_2.a_2.m
                    : androidx.compose.ui.d_2.a_2.o;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, horizontalAlignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            j_2 materializedModifier = ComposedModifierKt.c(composerImpl, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeConstructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            String value = resolveValue(spec, composerImpl);
            PerpGridMetricColor valueColor = spec.valueColor;
            v0_2 valueStyle = ((AppTypography) composerImpl.M(typographyLocal)).defaultText;
            x6_2.b(value, null, colorFor(valueColor, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composerImpl, 0, 0, 65530);
            String secondLine = spec.valueSecondLine;
            // The second-line group is opened and closed even when secondLine is null, so the
            // sequence of groups is the same on every pass.
            composerImpl.L(-976275302);
            if (secondLine != null) {
                v0_2 secondLineStyle = ((AppTypography) composerImpl.M(typographyLocal)).defaultText;
                x6_2.b(secondLine, null, colorFor(valueColor, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, secondLineStyle, composerImpl, 0, 0, 65530);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // d0_2 with tag 4 receives changed, spec and align for the restart.
            recomposeScope.d = new d0_2(changed, 4, spec, align);
        }
    }

    /**
     * Returns the trend color pair that colorFor uses for UP and DOWN. defaults bit 1 selects
     * getIncreasingTextColor and getDecreasingTextColor; without it, the increasingColor and
     * decreasingColor fields are used. The pair is rebuilt when composer.a reports darkTheme from
     * w_2.b as changed, when rawColorsChanged is true, or when nothing is stored yet.
     */
    @NotNull
    public static final GridTrendColors rememberDpRange(int changed, int defaults, @Nullable k_2 composer) {
        composer.L(-672120906);
        boolean changedFlag = true;
        boolean rawColors;
        if ((defaults & 1) != 0) {
            rawColors = false;
        } else {
            rawColors = true;
        }
        boolean darkTheme = w_2.b(composer);
        composer.L(1668520483);
        // With changed 0, (0 & 0xe) ^ 6 is 6, which is above 4, and 0 & 6 is not 4, so the result
        // equals composer.a(rawColors). With a spec group of exactly 4, the result is true.
        boolean rawColorsChanged = ((changed & 0xe ^ 6) <= 4 || !composer.a(rawColors)) && (changed & 6) != 4
                ? false
                : changedFlag;
        boolean invalid = composer.a(darkTheme) | rawColorsChanged;
        Object rememberedColors = composer.w();
        if (invalid || rememberedColors == k_2.a_2.a) {
            Application application = ApplicationHolder.getApplication();
            // The style state is created from the application on first use, and a null style value
            // falls back to AppStyle(0, 0, 63).
            if (ColorStyleHolder.getStyleState() == null) {
                ColorStyleHolder.setStyleState(androidx.compose.foundation.text.selection.x_2.b(application));
            }
            AppStyle colorStyle = ColorStyleHolder.getStyleState().getValue();
            if (colorStyle == null) {
                colorStyle = new AppStyle(0, 0, 63);
            }
            rememberedColors = rawColors
                    ? new GridTrendColors(j0_2.b(colorStyle.increasingColor), j0_2.b(colorStyle.decreasingColor))
                    : new GridTrendColors(j0_2.b(colorStyle.getIncreasingTextColor()),
                            j0_2.b(colorStyle.getDecreasingTextColor()));
            composer.p(rememberedColors);
        }
        GridTrendColors colors = (GridTrendColors) rememberedColors;
        // The two F calls close the two L groups opened above, innermost first.
        composer.F();
        composer.F();
        return colors;
    }

    /**
     * With labelArg set, labelRes is formatted with it as the only argument; with labelArg null,
     * labelRes is read as a plain string. For example, labelArg "BTC" yields
     * formatStringResource(labelRes, ["BTC"]).
     */
    @NotNull
    public static final String resolveTitle(@NotNull PerpGridMetricSpec spec, @Nullable k_2 composer) {
        composer.L(-891555018);
        String labelArg = spec.labelArg;
        int labelRes = spec.labelRes;
        composer.L(44776646);
        String formatted;
        if (labelArg == null) {
            formatted = null;
        } else {
            formatted = StringResources.formatStringResource(labelRes, new Object[]{labelArg}, composer);
        }
        composer.F();
        String title = formatted == null ? StringResources.stringResource(composer, labelRes) : formatted;
        composer.F();
        return title;
    }

    /**
     * Maps a PerpGridMetricColor to a color long. PRIMARY, PLACEHOLDER (textSecondary), LONG,
     * SHORT and the three risk levels read the theme palette. UP and DOWN come from
     * rememberDpRange with defaults 1, which gives the text variants.
     */
    public static final long colorFor(@NotNull PerpGridMetricColor color, @Nullable k_2 composer) {
        composer.L(-1467288139);
        // Called before the switch on every path, so its groups occupy the same position whatever
        // the color.
        GridTrendColors trendColors = rememberDpRange(0, 1, composer);
        long result;
        switch (color) {
            case PRIMARY:
                composer.L(1213332756);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.primary;
                composer.F();
                break;
            case PLACEHOLDER:
                composer.L(1213335474);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.textSecondary;
                composer.F();
                break;
            case UP:
                composer.L(1213336943);
                composer.F();
                result = trendColors.up;
                break;
            case DOWN:
                composer.L(1213338385);
                composer.F();
                result = trendColors.down;
                break;
            case LONG:
                composer.L(1213340784);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.longSide;
                composer.F();
                break;
            case SHORT:
                composer.L(1213343185);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.shortSide;
                composer.F();
                break;
            case RISK_LOW:
                composer.L(1213345716);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.riskLow;
                composer.F();
                break;
            case RISK_MEDIUM:
                composer.L(1213348436);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.riskMedium;
                composer.F();
                break;
            case RISK_HIGH:
                composer.L(1213351090);
                result = ((AppColors) composer.M(ThemeLocals.LocalColors)).palette.riskHigh;
                composer.F();
                break;
            default:
                // Any constant outside the listed cases ends in the exception returned by b_2.v.
                throw android.support.v4.media.session.b_2.v(composer, 1213330636);
        }
        composer.F();
        return result;
    }

    /**
     * A valueRes string takes precedence over spec.getValue(): a spec with valueRes set shows that
     * resource even when getValue() is non-empty.
     */
    @NotNull
    public static final String resolveValue(@NotNull PerpGridMetricSpec spec, @Nullable k_2 composer) {
        composer.L(1222701593);
        Number valueRes = spec.valueRes;
        String stringResource;
        if (valueRes == null) {
            stringResource = null;
        } else {
            stringResource = StringResources.stringResource(composer, valueRes.intValue());
        }
        String value = stringResource == null ? spec.getValue() : stringResource;
        composer.F();
        return value;
    }
}
