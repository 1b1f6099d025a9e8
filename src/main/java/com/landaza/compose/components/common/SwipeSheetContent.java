/*
 * Composes a sheet over a clickable scrim. One invoke call builds and caches two interaction
 * sources, a single-anchor drag state, a fling behavior and a SheetDragState, then emits nested
 * layout nodes. The outer box gets onDismiss as its click action. Inside it, a vertically
 * draggable, clipped column holds ItemGridDialog's Divider, a header box with the title, and
 * ItemGridDialog.ItemGrid, whose onItemClick is built from the same dismiss callback. The drag
 * state and a holder of the current onDismiss also feed an effect object from
 * SheetSwipeToDismissKt.
 */
package com.landaza.compose.components.common;

import android.view.View;

import androidx.compose.animation.core.b1_2;
import androidx.compose.animation.core.f2_2;
import androidx.compose.animation.core.z1_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.a0_2;
import androidx.compose.foundation.gestures.v0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.d1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import callbacks.CallbackLambda;

import colors.AppColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v.h_2;
import androidx.compose.foundation.shape.CornerSize;
import app.compose.shape.CornerSizes;

import app.text.TextAlignment;

import swipe.SwipeStateLambda;

import theme.AppShapes;
import theme.Dimensions;
import theme.ThemeLocals;

import typography.AppTypography;

/**
 * Fields are final and read on every invoke, so a different title, list or onDismiss needs a new
 * instance.
 */
public final class SwipeSheetContent implements Function2 {
    public final Function0<Unit> onDismiss;
    public final List<MenuItem2> items;
    public final String title;

    public SwipeSheetContent(Function0 onDismiss, List items, String title) {
        this.onDismiss = onDismiss;
        this.items = items;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // The body is skipped only when the low two bits of changedArg equal 2 and composer.i()
        // returns true: 2 or 6 can skip, while 0, 1 or 3 always compose.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(-563189327);
            // Both interaction sources use the same pattern: the slot value is compared with the
            // empty marker k_2.a_2.a and replaced by a new w_2.h source only on a match, so the
            // scrim and the sheet keep separate sources.
            Object cachedScrimSource = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            androidx.compose.foundation.interaction.j_2 scrimInteraction = (androidx.compose.foundation.interaction.j_2) (cachedScrimSource == empty
                    ? androidx.compose.animation.w_2.h(composer) : cachedScrimSource);
            Object cachedSheetSource = android.support.v4.media.session.b_2.f(composer, -563187055);
            androidx.compose.foundation.interaction.j_2 sheetInteraction = (androidx.compose.foundation.interaction.j_2) (cachedSheetSource == empty
                    ? androidx.compose.animation.w_2.h(composer) : cachedSheetSource);
            composer.F();
            // This group wraps all four cached objects below. The second of the two F calls after
            // SheetDragState closes it, and dropping either call unbalances the L/F pairs.
            composer.L(1755733970);
            composer.L(776626806);
            Object cachedState = composer.w();
            if (cachedState == empty) {
                // The drag state gets exactly one anchor, Expanded at position 0, and starts in
                // that same value.
                SheetSwipeValue value = SheetSwipeValue.Expanded;
                v0_2 anchorsBuilder = new v0_2<>();
                anchorsBuilder.a(value, 0.0F);
                Unit unit = Unit.INSTANCE;
                float[] positions = anchorsBuilder.b;
                ArrayList keys = anchorsBuilder.a;
                // Positions are cut to the key count so keys and positions line up.
                // copyOfRangeToIndexCheck fails if size exceeds positions.length, and with the
                // single Expanded key the copy holds one float.
                int size = keys.size();
                kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(size, positions.length);
                float[] anchorPositions = Arrays.copyOfRange(positions, 0, size);
                a0_2 anchors = new a0_2<>(keys, anchorPositions);
                cachedState = new androidx.compose.foundation.gestures.p_2<>(value, anchors);
                composer.p(cachedState);
            }
            androidx.compose.foundation.gestures.p_2 draggableState = (androidx.compose.foundation.gestures.p_2) cachedState;
            composer.F();
            f2_2 defaultAnimationSpec = androidx.compose.foundation.gestures.b_2.a;
            composer.L(776638516);
            Object cachedThreshold = composer.w();
            if (cachedThreshold == empty) {
                cachedThreshold = new androidx.compose.foundation.gestures.k_2(6);
                composer.p(cachedThreshold);
            }
            Function1 positionalThreshold = (Function1) cachedThreshold;
            composer.F();
            // The fling behavior is built each pass from the drag state, the cached threshold and
            // a new f2_2(250, null, 6). Because SheetDragState is rebuilt whenever K reports
            // flingBehavior changed, a new instance here can replace the cached SheetDragState.
            androidx.compose.foundation.gestures.f2_2 flingBehavior = androidx.compose.foundation.gestures.b_2.a(draggableState, positionalThreshold,
                    new f2_2<>(250, null, 6), composer, androidx.compose.foundation.gestures.b_2.c << 9 | 0x1b6);
            Function0<Unit> dismiss = onDismiss;
            // currentOnDismiss wraps dismiss through i_2.l. The effect object is rebuilt when K
            // reports this holder changed, and r0_2.d receives it together with draggableState.
            n1_2 currentOnDismiss = androidx.compose.runtime.i_2.l(dismiss, composer);
            composer.L(776645813);
            boolean dismissStateChanged = composer.K(currentOnDismiss);
            Object cachedEffect = composer.w();
            if (dismissStateChanged || cachedEffect == empty) {
                cachedEffect = new SheetSwipeToDismissKt$rememberSheetSwipeToDismissState$1$1(draggableState, currentOnDismiss, null);
                composer.p(cachedEffect);
            }
            Function2 dismissEffect = (Function2) cachedEffect;
            composer.F();
            r0_2.d(composer, draggableState, dismissEffect);
            composer.L(776650998);
            boolean flingChanged = composer.K(flingBehavior);
            Object cachedSwipeState = composer.w();
            if (flingChanged || cachedSwipeState == empty) {
                cachedSwipeState = new SheetDragState(draggableState, flingBehavior);
                composer.p(cachedSwipeState);
            }
            SheetDragState swipeState = (SheetDragState) cachedSwipeState;
            composer.F();
            composer.F();
            // onDismiss is the click action of the outermost box's modifier, with scrimInteraction
            // as its interaction source.
            androidx.compose.ui.j_2 scrimModifier = b0_2.b(SizeKt.c, scrimInteraction, null, false, null, onDismiss, 28);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
            int boxKeyHash = Long.hashCode(composer.k());
            b2_2 boxLocalMap = composer.m();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composer, scrimModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Node emission repeats for the box, the column and the header. A null composer.j()
            // leads to z2_2.a() and then a thrown NullPointerException. Otherwise B runs, then C
            // with the factory when f() is true or n when it is false, and then policy, locals,
            // key hash, apply and modifier are written in that fixed order.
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
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, boxLocalMap, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, boxModifier, setModifier);
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            // The column's modifier chain adds SwipeStateLambda and b1_2 steps that read
            // swipeState, then binds swipeState.state and swipeState.flingBehavior with
            // Orientation.Vertical. Dragging therefore uses the same cached state that the dismiss
            // effect was given.
            androidx.compose.ui.j_2 draggableModifier = androidx.compose.foundation.gestures.h_2.c(d1_2.a(u1_2.a(SizeKt.c(modifierCompanion, 1.0F),
                    new SwipeStateLambda(swipeState, 12)), new b1_2(swipeState, 9)), swipeState.state, Orientation.Vertical, false, null, swipeState.flingBehavior, 28);
            composer.L(-100277899);
            CornerSize zeroCorner;
            // Only the top-start and top-end corners of the theme's sheet shape are kept; the
            // third and fourth corners are both set to one shared zero CornerSize before clipping.
            h_2 sheetShape = ((AppShapes) composer.M(ThemeLocals.LocalShapes)).sheet; sheetShape = sheetShape.copy(sheetShape.getTopStart(), sheetShape.getTopEnd(), zeroCorner = new CornerSize(0f, false), zeroCorner);
            composer.F();
            androidx.compose.ui.j_2 clippedModifier = androidx.compose.ui.draw.h_2.a(draggableModifier, sheetShape);
            p0_2 colorsLocal = ThemeLocals.LocalColors;
            androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(clippedModifier, ((AppColors) composer.M(colorsLocal)).surface.background, k1_2.a);
            composer.L(-2030554165);
            Object cachedConsumeClick = composer.w();
            if (cachedConsumeClick == empty) {
                // consumeClick is a CallbackLambda(5) cached in its own group and reused on every
                // pass as the sheet's click action.
                cachedConsumeClick = new CallbackLambda(5);
                composer.p(cachedConsumeClick);
            }
            Function0 consumeClick = (Function0) cachedConsumeClick;
            composer.F();
            // The sheet itself takes clicks so they don't reach the dismissing scrim
            androidx.compose.ui.j_2 sheetClickModifier = b0_2.b(backgroundModifier, sheetInteraction, null, false, null, consumeClick, 28);
            WeakHashMap<View, k3_2> insetHolders = k3_2.v;
            // The inset value is the e field of k3_2.a_2.c(composer), chained after the click
            // modifier, and the sheetBottomPadding from LocalDimensions is chained after that.
            androidx.compose.ui.j_2 insetModifier = androidx.compose.foundation.layout.h_2.d(sheetClickModifier, k3_2.a_2.c(composer).e);
            p0_2 dimensionsLocal = ThemeLocals.LocalDimensions;
            androidx.compose.ui.j_2 columnModifier = d2.j(insetModifier, 0.0F, 0.0F, 0.0F, ((Dimensions) composer.M(dimensionsLocal)).sheetBottomPadding, 7);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.k());
            b2_2 columnLocalMap = composer.m();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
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
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            x3_2.d(composer, columnLocalMap, setLocalMap);
            androidx.core.view.e_2.r(columnKeyHash, composer, setKeyHash, composer, applyNode);
            x3_2.d(composer, columnMaterialized, setModifier);
            // The swipe bar is ItemGridDialog's Divider: the centred rounded short line.
            ItemGridDialog.Divider(composer, 0);
            // The header spans the full width at the sheet header height and is padded by contentPadding.
            androidx.compose.ui.j_2 headerModifier = d2.h(SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), com.landaza.grid.perp.detail.GridAdvancedSections.HEADER_HEIGHT), ((Dimensions) composer.M(dimensionsLocal)).contentPadding, 0.0F, 2);
            n0_2 headerPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int headerKeyHash = Long.hashCode(composer.k());
            b2_2 headerLocalMap = composer.m();
            androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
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
            x3_2.d(composer, headerPolicy, setMeasurePolicy);
            x3_2.d(composer, headerLocalMap, setLocalMap);
            androidx.core.view.e_2.r(headerKeyHash, composer, setKeyHash, composer, applyNode);
            x3_2.d(composer, headerMaterialized, setModifier);
            androidx.compose.ui.text.v0_2 titleStyle = ((AppTypography) composer.M(ThemeLocals.LocalTypography)).title;
            long titleColor = ((AppColors) composer.M(colorsLocal)).text.primary;
            androidx.compose.ui.j_2 titleModifier = SizeKt.c(modifierCompanion, 1.0F);
            TextAlignment alignment = new TextAlignment(3);
            x6_2.b(title, titleModifier, titleColor, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
            // This q ends the header box node, so the grid that follows joins the column and not
            // the header.
            composer.q();
            // contentPadding is read from LocalDimensions twice: once through d2.h, as in the
            // header, and once as the second value given to d2.j.
            androidx.compose.ui.j_2 gridModifier = d2.j(d2.h(modifierCompanion, ((Dimensions) composer.M(dimensionsLocal)).contentPadding, 0.0F, 2), 0.0F, ((Dimensions) composer.M(dimensionsLocal)).contentPadding,
                    0.0F, 0.0F, 13);
            composer.L(916093588);
            boolean dismissChanged = composer.K(dismiss);
            Object cachedItemClick = composer.w();
            // onItemClick is a z1_2 built around dismiss and is rebuilt only when K reports
            // dismiss changed, so the grid always gets a lambda tied to the current callback.
            if (dismissChanged || cachedItemClick == empty) {
                cachedItemClick = new z1_2(dismiss, 10);
                composer.p(cachedItemClick);
            }
            Function1 onItemClick = (Function1) cachedItemClick;
            composer.F();
            // ItemGrid takes its arguments as (0, composer, modifier, items, onItemClick), with
            // the composer second and not near the end; items is this instance's list.
            ItemGridDialog.ItemGrid(0, composer, gridModifier, items, onItemClick);
            // The last two q calls end the column node and then the outer box node, in the reverse
            // of the order in which they were begun.
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
