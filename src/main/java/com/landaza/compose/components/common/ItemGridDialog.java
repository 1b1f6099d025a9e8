/*
 * Shows menu items in a dialog, together with the grid, cell and divider composables used for such
 * lists. ListDialog opens an Android dialog whose content is a SwipeSheetContent built from
 * onDismiss, items and title. ItemGrid turns the item lists returned by d0_2.B(4, items) into rows
 * and pads short rows with weighted fillers. Each GridCell is a clickable column of icon and
 * label, and its onClick is a cached ActionThunk that calls onAction with that item. Divider draws
 * a short line centered in a padded full-width box. Every function ends by storing a holder with
 * its own arguments for a later replay.
 */
package com.landaza.compose.components.common;

import app.actions.ActionThunk;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.text.selection.t0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.t5_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import checks.Preconditions;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;
import resources.ImageResources;
import resources.StringResources;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

/**
 * 网格项弹框，以及其中使用的网格、单元格与分隔线组件。
 */
public final class ItemGridDialog {

    /** 网格项尺寸 (54) */
    public static final float ItemSize = 54f;

    /** 分隔线宽度 (40) */
    public static final float RowHeight = 40f;

    /** 分隔线高度及额外间距 (4) */
    public static final float Spacing = 4f;

    /** 图标尺寸 (24) */
    public static final float IconSize = 24f;

    /**
     * 显示网格项的弹框。
     *
     * @param title 标题文字
     * @param items 网格项
     * @param onDismiss 关闭回调
     * @param columns 列数
     */
    public static final void ListDialog(
            @NotNull String title,
            @NotNull List<MenuItem2> items,
            @NotNull Function0<Unit> onDismiss,
            int columns,
            @Nullable Composer composer,
            int $changed) {

        ComposerImpl $composer = composer.h(-2137786663); // startRestartGroup
        // dirty packs one slot per parameter: title 2/4, items 16/32, onDismiss 128/256, and
        // columns forced to 0xc00. A slot that is already nonzero in $changed is kept as given.
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = ($composer.K(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Items and onDismiss are compared with y rather than with K, which the title uses.
        if (($changed & 48) == 0) {
            $dirty |= $composer.y(items) ? 32 : 16;
        }
        // 0xc00 (1024|2048) is always ORed in, so the columns argument never decides whether the
        // body runs.
        int $dirty2 = (($changed & 384) == 0 ? $dirty | ($composer.y(onDismiss) ? 256 : 128) : $dirty) | 0xc00;

        // 0x493 covers bits 1, 2, 16, 128 and 1024. The value 1170 needs title 2, items 16 and
        // onDismiss 128 with bit 1 clear, for example $changed of 0 with all three comparisons
        // false, before i() is consulted.
        if (($dirty2 & 0x493) == 1170 && $composer.i()) {
            $composer.D();
        } else {
            // The flag int moves onDismiss's slot down into the first slot: ($dirty2 >> 6 & 14)
            // turns 256 into 4 and 128 into 2. Then 432 (384|48) fills the other two slots, giving
            // 436 or 434.
            AndroidDialog_androidKt.a(
                    onDismiss,
                    new androidx.compose.ui.window.g_2(true, true, false),
                    androidx.compose.runtime.internal.l_2.c(
                            1923048176,
                            new SwipeSheetContent(onDismiss, items, title),
                            $composer),
                    $composer,
                    ($dirty2 >> 6 & 14) | 432,
                    0);
            // columns is reassigned after the dialog call, so the DialogLambda below carries 4
            // whenever the body ran and the caller's value only when the body was skipped. The
            // dialog content never receives columns.
            columns = 4;
        }

        // Stores a DialogLambda holding the arguments and the caller's $changed so the call can be
        // replayed.
        k2_2 scopeUpdateScope = $composer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DialogLambda(title, items, onDismiss, columns, $changed);
        }
    }

    /**
     * 网格布局：固定 4 列，不足一行时以空白占位补齐。
     */
    public static final void ItemGrid(
            int $changed,
            @Nullable Composer composer,
            @Nullable Modifier modifier,
            @NotNull List<MenuItem2> items,
            @NotNull Function1<MenuItem2, Unit> onAction) {

        ComposerImpl $composer = composer.h(-1880105544); // startRestartGroup
        // $changed comes first in this signature. Every slot is recomputed from the composer
        // regardless of $changed: items 4/2, onAction 32/16, modifier 256/128, and the constant 4
        // through d(4) as 2048/1024.
        int $dirty = $changed | ($composer.y(items) ? 4 : 2) | ($composer.y(onAction) ? 32 : 16)
                | ($composer.K(modifier) ? 256 : 128) | ($composer.d(4) ? 2048 : 1024);

        // This is the same 0x493/1170 test as in ListDialog. Here it needs items 2, onAction 16,
        // modifier 128 and d(4) 1024, with bit 1 of $changed clear.
        if (($dirty & 0x493) == 1170 && $composer.i()) {
            $composer.D();
        } else {
            // The outer column takes the caller's modifier through SizeKt.c with 1.0f and spaces
            // its rows by the theme's space3xl.
            Modifier sizedModifier = SizeKt.c(modifier, 1.0f);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            AsterSpacing aster = $composer.M(AsterThemeProviders.spacingLocal);
            androidx.compose.foundation.layout.z_2 rowPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(aster.space3xl),
                    Alignment.Companion.m, $composer, 0);

            int rowHash = Long.hashCode($composer.T);
            b2_2 rowMap = $composer.Q();
            Modifier rowModifier = ComposedModifierKt.c($composer, sizedModifier);

            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.b;

            // This node block for the outer column is closed by the final V(true). Each row opens
            // its own block, which closes with the V(true) at the end of that row's loop body.
            $composer.B();
            if ($composer.S) {
                $composer.C(rowFactory);
            } else {
                $composer.n();
            }

            x3_2.d($composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer, rowMap, ComposeUiNode.Companion.e);
            x3_2.a($composer, rowHash, ComposeUiNode.Companion.g);
            x3_2.c($composer, ComposeUiNode.Companion.h);
            x3_2.d($composer, rowModifier, ComposeUiNode.Companion.d);

            $composer.L(1052077375);
            // Each list from d0_2.B(4, items) becomes one row node, spaced by spaceBase. The row
            // holds its cells first and its fillers after them.
            List<List<MenuItem2>> rows = d0_2.B(4, items);
            for (List<MenuItem2> rowItems : rows) {
                Modifier fillWidth = SizeKt.c(Modifier.Companion.a, 1.0f);
                androidx.compose.foundation.layout.f_2.j arrangement2 = androidx.compose.foundation.layout.f_2.a;
                aster = $composer.M(AsterThemeProviders.spacingLocal);
                r2_2 cellPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(aster.spaceBase),
                        Alignment.Companion.j, $composer, 0);

                int cellHash = Long.hashCode($composer.T);
                b2_2 cellMap = $composer.Q();
                Modifier cellModifier = ComposedModifierKt.c($composer, fillWidth);

                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> cellFactory = ComposeUiNode.Companion.b;

                $composer.B();
                if ($composer.S) {
                    $composer.C(cellFactory);
                } else {
                    $composer.n();
                }

                x3_2.d($composer, cellPolicy, ComposeUiNode.Companion.f);
                x3_2.d($composer, cellMap, ComposeUiNode.Companion.e);
                x3_2.a($composer, cellHash, ComposeUiNode.Companion.g);
                x3_2.c($composer, ComposeUiNode.Companion.h);
                // w_2.u receives the row's composed modifier, the modifier setter, the number
                // 901520254 and rowItems. The iterator it returns drives the cells of this row.
                Iterator iterator = androidx.appcompat.widget.w_2.u($composer, cellModifier,
                        ComposeUiNode.Companion.d, 901520254, rowItems);
                while (iterator.hasNext()) {
                    MenuItem2 gridItem = (MenuItem2) iterator.next();
                    $composer.L(-1360042943);
                    // The non-short-circuit | makes K(gridItem) run on every pass, even when
                    // onAction's slot already reads 32. This keeps the sequence of composer calls
                    // the same from one composition to the next.
                    boolean actInvalid = ($dirty & 112) == 32 | $composer.K(gridItem);
                    Object actKey = $composer.w();
                    // A new ActionThunk(2, onAction, gridItem) is built and stored with p only
                    // when onAction's slot is 32, K(gridItem) returns true, or w() returned
                    // Composer.Companion.a. Otherwise the cached thunk is reused, so an unchanged
                    // cell keeps the same onClick object.
                    if (actInvalid || actKey == Composer.Companion.a) {
                        actKey = new ActionThunk(2, onAction, gridItem);
                        $composer.p(actKey);
                    }
                    Function0<Unit> onClick = (Function0<Unit>) actKey;
                    $composer.V(false);

                    // The 6 supplies bit 2 of GridCell's 146 pattern, so that cell can skip when
                    // K(item) and y(onClick) both return false.
                    GridCell(gridItem, onClick, $composer, 6);
                }
                $composer.V(false);

                $composer.L(901524448);
                // A row of 3 items gets 1 filler and a row of 1 gets 3. A row of 4 or more items
                // gives zero or a negative count, so the loop adds no fillers.
                int emptySlots = 4 - rowItems.size();
                for (int j = 0; j < emptySlots; j++) {
                    // 1.0f > 0.0 compares two constants, so the exception branch never runs and
                    // the Float.MAX_VALUE clamp always yields 1.0f.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each filler is built from the same q1_2(1.0f, true) as a GridCell, which is
                    // how short rows are padded to four slots.
                    x2_2.a($composer,
                            new q1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                }
                $composer.V(false);
                $composer.V(true);
            }
            $composer.V(false);
            $composer.V(true);
        }

        // A t5_2 holder receives $changed, the number 1, items, onAction and modifier for a later
        // replay.
        k2_2 scopeUpdateScope2 = $composer.X();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.d = new t5_2($changed, 1, items, onAction, modifier);
        }
    }

    /**
     * 单个网格单元格：带图标和标签的可点击项。
     */
    public static final void GridCell(
            MenuItem2 item,
            Function0<Unit> onClick,
            Composer composer,
            int $changed) {

        ComposerImpl $composer = composer.h(-821515128); // startRestartGroup

        // Slots here are item 32/16 and onClick 256/128. Mask 0x93 keeps bits 1, 2, 16 and 128,
        // and 146 requires K and y both false, bit 2 set by the caller and bit 1 clear, before i()
        // is asked.
        if (((($composer.K(item) ? 32 : 16) | $changed | ($composer.y(onClick) ? 256 : 128)) & 0x93) == 146
                && $composer.i()) {
            $composer.D();
        } else {
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // The modifier chain is built in this order: the weight, h_2.a with radiusMd, the
            // interactivePopup background, b0_2.d taking onClick, then d2.h with spaceBase.
            // Reordering these changes which modifiers the later ones wrap.
            Modifier baseModifier = androidx.compose.ui.draw.h_2.a(
                    new q1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    $composer.M(AsterThemeProviders.shapeTokensLocal).radiusMd);

            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            Modifier clickableModifier = b0_2.d(15,
                    BackgroundKt.b(baseModifier, ((AsterColorScheme) $composer.M(colorsLocal)).backgroundColors.getInteractivePopup(),
                            k1_2.a),
                    null,
                    onClick,
                    false);

            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            Modifier paddedModifier = d2.h(clickableModifier, 0f,
                    ((AsterSpacing) $composer.M(spacingLocal)).spaceBase, 1);

            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // The cell is a column with space2xs between icon and label, aligned by
            // Alignment.Companion.n, the same value EmptyState names centerHorizontally.
            androidx.compose.foundation.layout.z_2 rowPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) $composer.M(spacingLocal)).space2xs),
                    Alignment.Companion.n, $composer, 48);

            int cellHash = Long.hashCode($composer.T);
            b2_2 cellMap = $composer.Q();
            Modifier cellModifier = ComposedModifierKt.c($composer, paddedModifier);

            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> cellFactory2 = ComposeUiNode.Companion.b;

            $composer.B();
            if ($composer.S) {
                $composer.C(cellFactory2);
            } else {
                $composer.n();
            }

            x3_2.d($composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer, cellMap, ComposeUiNode.Companion.e);
            x3_2.a($composer, cellHash, ComposeUiNode.Companion.g);
            x3_2.c($composer, ComposeUiNode.Companion.h);
            x3_2.d($composer, cellModifier, ComposeUiNode.Companion.d);

            // The icon is the painter for item.getIcon(), sized through SizeKt.j with IconSize
            // (24) and tinted with the third text color.
            Painter painter = ImageResources.painter(item.getIcon(), 0, $composer);
            long iconTint = ((AsterColorScheme) $composer.M(colorsLocal)).textColors.getThird();
            float iconSize = IconSize;
            o1_2.a(
                    painter,
                    null,
                    SizeKt.j(Modifier.Companion.a, iconSize),
                    iconTint,
                    $composer,
                    440, 0);

            // The label resolves item.getLabel() through StringResources.text and is drawn in
            // caption1 with the primary text color.
            String label = StringResources.text($composer, item.getLabel());
            v0_2 labelStyle = $composer.M(AsterThemeProviders.typographyLocal).caption1;
            x6_2.b(
                    label,
                    null,
                    ((AsterColorScheme) $composer.M(colorsLocal)).textColors.getPrimary(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    $composer,
                    0,
                    0,
                    65530);

            // Closes the node block that B opened for this cell.
            $composer.V(true);
        }

        // t0_2 keeps $changed, the number 1, item and onClick for a replay.
        k2_2 scopeUpdateScope3 = $composer.X();
        if (scopeUpdateScope3 != null) {
            scopeUpdateScope3.d = new t0_2($changed, 1, item, onClick);
        }
    }

    /**
     * 分隔线：居中显示的圆角短线，上下留有间距。
     */
    public static final void Divider(Composer composer, int $changed) {
        ComposerImpl $composer = composer.h(-1474841584); // startRestartGroup

        // Divider has no parameters, so the skip check only needs $changed to be 0 and i() to
        // return true.
        if ($changed == 0 && $composer.i()) {
            $composer.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier sizedModifier = SizeKt.c(companion, 1.0f);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            // The box is full width through SizeKt.c and padded with spaceSm. Its height is
            // spaceSm plus Spacing, so for example a spaceSm of 8 gives 12.
            Modifier paddedModifier = d2.h(sizedModifier, 0f, ((AsterSpacing) $composer.M(spacingLocal)).spaceSm, 1);

            float verticalSpacing = ((AsterSpacing) $composer.M(spacingLocal)).spaceSm;
            float lineHeight = Spacing;
            Modifier boxSized = SizeKt.d(paddedModifier, verticalSpacing + lineHeight);

            // The box lays out its single line child with Alignment.Companion.e.
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(Alignment.Companion.e, false);
            int dividerHash = Long.hashCode($composer.T);
            b2_2 dividerMap = $composer.Q();
            Modifier dividerModifier = ComposedModifierKt.c($composer, boxSized);

            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> dividerFactory = ComposeUiNode.Companion.b;

            $composer.B();
            if ($composer.S) {
                $composer.C(dividerFactory);
            } else {
                $composer.n();
            }

            x3_2.d($composer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer, dividerMap, ComposeUiNode.Companion.e);
            x3_2.a($composer, dividerHash, ComposeUiNode.Companion.g);
            x3_2.c($composer, ComposeUiNode.Companion.h);
            x3_2.d($composer, dividerModifier, ComposeUiNode.Companion.d);

            // The line is RowHeight (40) by Spacing (4), matching the constants' own notes. It is
            // shaped by h_2.a with radiusMd, filled with the line color, and emitted by m_2.a with
            // no children.
            Modifier lineModifier = SizeKt.m(companion, RowHeight);
            lineModifier = SizeKt.d(lineModifier, lineHeight);
            Modifier roundedModifier = androidx.compose.ui.draw.h_2.a(lineModifier,
                    $composer.M(AsterThemeProviders.shapeTokensLocal).radiusMd);
            Modifier backgroundModifier = BackgroundKt.b(roundedModifier,
                    $composer.M(AsterThemeProviders.colorsLocal).lineColors.getLine(), k1_2.a);

            androidx.compose.foundation.layout.m_2.a(backgroundModifier, $composer, 0);

            $composer.V(true);
        }

        // The x2_2($changed, 2) holder carries only the flags, since Divider takes no arguments.
        k2_2 scopeUpdateScope4 = $composer.X();
        if (scopeUpdateScope4 != null) {
            scopeUpdateScope4.d = new androidx.compose.material.x2_2($changed, 2);
        }
    }
}
