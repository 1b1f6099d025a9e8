/*
 * Draws the small Compose pieces of a price-alert item: a colored direction icon, a market icon
 * that falls back to a letter placeholder, a market-kind badge, a text label, and a row that can
 * be dragged left to reveal a delete button. Each function reads colors and typography from
 * AsterThemeProviders and builds its layout nodes inline on the composer returned by composer.h.
 * Flag bits from the caller and per-argument bits in dirty decide whether the body runs or h.D()
 * is taken instead. At the end, each function stores in the scope from h.X() an object built from
 * its own arguments.
 */
package com.landaza.marketdetail.pricealert.component;

import androidx.compose.animation.core.a2_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.a0_2;
import androidx.compose.foundation.gestures.p_2;
import androidx.compose.foundation.gestures.v0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.text.contextmenu.internal.i0_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.landaza.compose.components.market.MarketComposableWrapper;
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler;
import com.landaza.marketdetail.pricealert.AlertDirection;
import com.landaza.marketdetail.pricealert.model.AlertMarketKind;

import compose.density.Density;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.u_2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.compose.shape.ShapeSet;
import app.compose.shape.ShapeDefaults;

import app.theme2.AsterThemeProviders;

import app.theme3.AsterColorScheme;

import app.typography.AsterTypography;

import nodes.NodeUpdates;

import resources.ImageResources;
import resources.StringResources;

/**
 * Holds only static members; each composable opens its scope through composer.h with its own fixed
 * key before drawing.
 */
public final class PriceAlertComponentKt
{
    /**
     * Width of the delete button, 80. SwipeDeleteRow uses it for the button's width and, converted
     * to pixels, for the Open anchor, so a fully open row uncovers exactly the button.
     */
    public static final float deleteButtonWidth;
    
    static {
        deleteButtonWidth = (float)80;
    }
    
    /**
     * Picks an icon, a tint and an overlay color per direction, then draws the icon inside a
     * 20-size box filled with that color.
     */
    public static final void AlertDirectionIcon(@NotNull final AlertDirection alertDirection, @Nullable final j_2 obj, @Nullable final k_2 composer, final int i) {
        final m_2 h = composer.h(-1631435568);
        j_2 resultModifier;
        // The argument's bits are 4 or 2, and 0x30 is always added. The mask therefore gives 18
        // only when h.K(alertDirection) is false and bit 0x1 of i is clear: 2|0x30 = 0x32, and
        // 0x32 & 0x13 = 0x12 = 18. Only then, and if h.i() is true, is the drawing skipped.
        if ((((h.K(alertDirection) ? 4 : 2) | i | 0x30) & 0x13) == 18 && h.i()) {
            h.D();
            resultModifier = obj;
        }
        else {
            final AsterColorScheme colors = h.M(AsterThemeProviders.LocalColors);
            int iconRes;
            long backgroundColor;
            long tint;
            // A null alertDirection throws NullPointerException at this switch. A constant outside
            // the three cases reaches default and throws NoWhenBranchMatchedException, so a new
            // direction needs its own case here.
            switch (alertDirection) {
                case RISE: {
                    iconRes = com.landaza.marketdetail.R.drawable.dex_ic_alert_rise;
                    tint = colors.textColors.getBuy();
                    backgroundColor = colors.overlayColors.getGreen();
                    break;
                }
                case DROP: {
                    iconRes = com.landaza.marketdetail.R.drawable.dex_ic_alert_drop;
                    tint = colors.textColors.getSell();
                    backgroundColor = colors.overlayColors.getRed();
                    break;
                }
                case REACH: {
                    iconRes = com.landaza.marketdetail.R.drawable.dex_ic_alert_reach;
                    tint = colors.primaryColors.getPrimary();
                    backgroundColor = colors.overlayColors.getInteractiveSelectedBg15();
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            resultModifier = j_2.a_2.a;
            // The background color is chained after the modifier built with
            // ShapeDefaults.dpShape(4), so the fill takes that 4-corner shape. Swapping the two
            // changes that.
            final j_2 boxModifier = BackgroundKt.b(h_2.a(SizeKt.j(resultModifier, 20), ShapeDefaults.dpShape(4)), backgroundColor, k1_2.a);
            // Centered box holding the direction icon
            final n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            // Every node in this file is built with the same steps: read the key hash and locals,
            // materialize the modifier, call h.B(), choose h.C(nodeFactory) or h.n() by h.S, write
            // the five node values, draw the children, then call h.V(true). Each h.B() here is
            // matched by one h.V(true) after its children, and a new child node needs the same
            // pairing.
            final int keyHash = Long.hashCode(h.T);
            final b2_2 localMap = h.Q();
            final j_2 materialized = ComposedModifierKt.c(h, boxModifier);
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            x3_2.d(h, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(h, localMap, ComposeUiNode.Companion.e);
            x3_2.a(h, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(h, ComposeUiNode.Companion.h);
            x3_2.d(h, materialized, ComposeUiNode.Companion.d);
            // The 16-size icon sits centered in the 20-size box, leaving 2 on each side.
            o1_2.a(ImageResources.loadPainter(iconRes, 0, h), null, SizeKt.j(resultModifier, 16), tint, h, 440, 0);
            h.V(true);
        }
        // h.X() can return null, in which case nothing is stored. Otherwise the scope's d field
        // gets an object built from i, alertDirection and resultModifier.
        final k2_2 l3 = h.X();
        if (l3 != null) {
            l3.d = new androidx.compose.foundation.gestures.d_2(i, 8, alertDirection, resultModifier);
        }
    }
    
    /**
     * Draws composableLambdaImpl inside a box. When b is true, it also puts a delete button behind
     * the content and lets the content be dragged horizontally between a Closed anchor at 0 and an
     * Open anchor at minus the button width in pixels. Tapping the button runs a SwipeCloseAction
     * built from function0, the drag state and a remembered coroutine scope.
     */
    public static final void SwipeDeleteRow(@NotNull final Function0 function0, @Nullable final j_2 modifier, final boolean b, @NotNull final ComposableLambdaImpl composableLambdaImpl, @Nullable final k_2 composer, final int i) {
        final m_2 h = composer.h(-1224207668);
        int dirty;
        // Each parameter owns two bits of dirty: function0 0x6, modifier 0x30, b 0x180,
        // composableLambdaImpl 0xC00. The higher value (4, 32, 256 or 2048) is used when the h
        // check returns true and the lower otherwise. A slot is only computed when the caller's i
        // leaves it zero.
        if ((i & 0x6) == 0x0) {
            dirty = (h.y(function0) ? 4 : 2) | i;
        }
        else {
            dirty = i;
        }
        if ((i & 0x30) == 0x0) {
            dirty |= (h.K(modifier) ? 32 : 16);
        }
        if ((i & 0x180) == 0x0) {
            dirty |= (h.a(b) ? 256 : 128);
        }
        if ((i & 0xC00) == 0x0) {
            dirty |= (h.y(composableLambdaImpl) ? 2048 : 1024);
        }
        // 0x493 covers the low bit of each slot plus bit 0x1. With i = 0 and all four checks
        // false, dirty = 2|16|128|1024 = 0x492, so the body is skipped if h.i() is also true.
        if ((dirty & 0x493) == 0x492 && h.i()) {
            h.D();
        }
        else {
            h.L(15499463);
            final f_2 topStart = androidx.compose.ui.d_2.a_2.a;
            // With b false, no anchors, drag state, scope or delete button are created. The method
            // returns early after storing a variant-0 SwipeDeleteContent instead of the
            // MarketComposableWrapper stored at the end.
            if (!b) {
                // Swiping disabled: render the content in a plain box
                final n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
                final int keyHash = Long.hashCode(h.T);
                final b2_2 localMap = h.Q();
                final j_2 materialized = ComposedModifierKt.c(h, modifier);
                final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                h.B();
                if (h.S) {
                    h.C(nodeFactory);
                }
                else {
                    h.n();
                }
                x3_2.d(h, measurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(h, localMap, ComposeUiNode.Companion.e);
                x3_2.a(h, keyHash, ComposeUiNode.Companion.g);
                x3_2.c(h, ComposeUiNode.Companion.h);
                x3_2.d(h, materialized, ComposeUiNode.Companion.d);
                // Shifting by 9 moves the content lambda's 0xC00 slot down to 0x6. For example,
                // dirty 0x492 gives 0x492 >> 9 = 2, and 2 & 0xE = 2.
                composableLambdaImpl.invoke(h, Integer.valueOf(dirty >> 9 & 0xE));
                h.V(true);
                // Pairs with h.L(15499463); on the swipe path, that pairing is the h.V(false)
                // right after the if.
                h.V(false);
                final k2_2 l = h.X();
                if (l != null) {
                    l.d = new SwipeDeleteContent(function0, modifier, b, composableLambdaImpl, i);
                    return;
                }
                return;
            }
            h.V(false);
            final Density screenDensity = (Density)h.M(CompositionLocalsKt.h);
            final float buttonWidth = PriceAlertComponentKt.deleteButtonWidth;
            // Converts the 80 width to pixels with the screen density. If toPx returns 240, the
            // Open anchor below is -240.
            final float buttonWidthPx = screenDensity.toPx(buttonWidth);
            h.L(15505867);
            final boolean c2 = h.c(buttonWidthPx);
            Object o = h.w();
            final androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            // Anchors are rebuilt only when h.c(buttonWidthPx) is true or the slot still holds
            // k_2.a_2.a. A change in pixel width therefore replaces the drag state with a new one.
            if (c2 || o == empty) {
                // Anchors: closed at 0, open shifted left by the delete button width
                final SwipeAnchor closed = SwipeAnchor.Closed;
                final v0_2 anchorsBuilder = new v0_2<>();
                anchorsBuilder.a(closed, 0.0f);
                anchorsBuilder.a(SwipeAnchor.Open, -buttonWidthPx);
                // positions is cut to keys.size(), here 2, so that Closed and Open each line up
                // with one position by index. copyOfRangeToIndexCheck throws
                // IndexOutOfBoundsException if the key count ever exceeds the array length.
                final float[] positions = anchorsBuilder.b;
                final ArrayList keys = anchorsBuilder.a;
                final int size = keys.size();
                ArraysKt.copyOfRangeToIndexCheck(size, positions.length);
                final float[] trimmedPositions = Arrays.copyOfRange(positions, 0, size);
                final a0_2 anchors = new a0_2<>(keys, trimmedPositions);
                // A new state always starts at Closed, so a rebuilt row starts shut.
                o = new p_2<>(closed, anchors);
                h.p(o);
            }
            final p_2 draggableState = (p_2)o;
            h.V(false);
            h.L(15518025);
            Object o2 = h.w();
            // Stored once with no key, so the same a2_2(21) object is reused every time the row is
            // drawn again.
            if (o2 == empty) {
                o2 = new a2_2(21);
                h.p(o2);
            }
            final Function1 positionalThreshold = (Function1)o2;
            h.V(false);
            final androidx.compose.foundation.gestures.f2_2 flingBehavior = androidx.compose.foundation.gestures.b_2.a(draggableState, positionalThreshold,
                    androidx.compose.animation.core.i_2.c(200, 6, null), h,
                    androidx.compose.foundation.gestures.b_2.c << 9 | 0x1B0);
            Object o3 = h.w();
            if (o3 == empty) {
                // The scope is created once and then reused, so every SwipeCloseAction built in
                // later passes shares it.
                o3 = r0_2.h(EmptyCoroutineContext.INSTANCE, h);
                h.p(o3);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)o3;
            final j_2 clippedModifier = h_2.b(modifier);
            final n0_2 outerPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            final int outerHash = Long.hashCode(h.T);
            final b2_2 outerLocals = h.Q();
            final j_2 outerMaterialized = ComposedModifierKt.c(h, clippedModifier);
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            final Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(h, outerPolicy, setMeasurePolicy);
            final Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(h, outerLocals, setLocals);
            final Integer outerHashValue = outerHash;
            final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(h, outerHashValue, setKeyHash);
            final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(h, initNode);
            final Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(h, outerMaterialized, setModifier);
            // Background layer holding the delete button
            final BoxScopeInstance boxScope = BoxScopeInstance.a;
            final j_2.a_2 modifierCompanion = j_2.a_2.a;
            // The delete layer is emitted before the content layer, so the content, drawn second
            // in the same box, covers the button until it is dragged toward the Open anchor.
            final j_2 backgroundLayer = boxScope.j(modifierCompanion);
            final n0_2 backgroundPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.f, false);
            final int backgroundHash = Long.hashCode(h.T);
            final b2_2 backgroundLocals = h.Q();
            final j_2 backgroundMaterialized = ComposedModifierKt.c(h, backgroundLayer);
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            x3_2.d(h, backgroundPolicy, setMeasurePolicy);
            x3_2.d(h, backgroundLocals, setLocals);
            NodeUpdates.applyCompositeKeyHash(backgroundHash, h, setKeyHash, h, initNode);
            x3_2.d(h, backgroundMaterialized, setModifier);
            // The width comes from deleteButtonWidth, so it lines up with the Open anchor computed
            // from the same value. The corner shape is 12, and the fill is the sell text color.
            final j_2 buttonShape = h_2.a(SizeKt.m(SizeKt.b(modifierCompanion, 1.0f), buttonWidth), ShapeDefaults.dpShape(12));
            final p0_2 localColors = AsterThemeProviders.LocalColors;
            final j_2 buttonBackground = BackgroundKt.b(buttonShape, ((AsterColorScheme)h.M(localColors)).textColors.getSell(), k1_2.a);
            h.L(1690470500);
            // The click handler is rebuilt when the scope check or the state check is true, or
            // when function0's slot in dirty reads 4.
            final boolean clickChanged = h.y(coroutineScope) | h.K(draggableState) | (dirty & 0xE) == 4;
            Object o4 = h.w();
            if (clickChanged || o4 == empty) {
                o4 = new SwipeCloseAction(coroutineScope, function0, draggableState);
                h.p(o4);
            }
            final Function0 onDeleteClick = (Function0)o4;
            h.V(false);
            final j_2 clickableButton = androidx.compose.foundation.b0_2.d(15, buttonBackground, null, onDeleteClick, false);
            final n0_2 buttonPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            final int buttonHash = Long.hashCode(h.T);
            final b2_2 buttonLocals = h.Q();
            final j_2 buttonMaterialized = ComposedModifierKt.c(h, clickableButton);
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            x3_2.d(h, buttonPolicy, setMeasurePolicy);
            x3_2.d(h, buttonLocals, setLocals);
            NodeUpdates.applyCompositeKeyHash(buttonHash, h, setKeyHash, h, initNode);
            x3_2.d(h, buttonMaterialized, setModifier);
            final String deleteText = StringResources.stringResource(h, com.landaza.common.R.string.price_alert_delete);
            final androidx.compose.ui.text.v0_2 deleteStyle = h.M(AsterThemeProviders.LocalTypography).btnLink3;
            // The label uses the onColor text color so it reads against the sell-colored fill.
            x6_2.b(deleteText, null, ((AsterColorScheme)h.M(localColors)).textColors.getOnColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, deleteStyle, h, 0, 0, 65530);
            // The first h.V(true) ends the button node, and the second ends the background layer
            // node.
            h.V(true);
            h.V(true);
            // Foreground layer that follows the drag offset
            h.L(-275760782);
            final boolean stateChanged = h.K(draggableState);
            Object o5 = h.w();
            // The offset function is rebuilt only when h.K(draggableState) is true. It and the
            // drag handler below both work on the same draggableState.
            if (stateChanged || o5 == empty) {
                o5 = new KlineDialogActionHandler(draggableState, 7);
                h.p(o5);
            }
            final Function1 offsetProvider = (Function1)o5;
            h.V(false);
            // Dragging is horizontal only, and releases go through flingBehavior, which was built
            // from the same draggableState and threshold.
            final j_2 draggableContent = androidx.compose.foundation.gestures.h_2.c(u1_2.a(modifierCompanion, offsetProvider), draggableState, Orientation.Horizontal,
                    false, null, flingBehavior, 28);
            final n0_2 contentPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            final int contentHash = Long.hashCode(h.T);
            final b2_2 contentLocals = h.Q();
            final j_2 contentMaterialized = ComposedModifierKt.c(h, draggableContent);
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            x3_2.d(h, contentPolicy, setMeasurePolicy);
            x3_2.d(h, contentLocals, setLocals);
            NodeUpdates.applyCompositeKeyHash(contentHash, h, setKeyHash, h, initNode);
            x3_2.d(h, contentMaterialized, setModifier);
            // The content gets the same shifted flags as on the non-swipe path.
            composableLambdaImpl.invoke(h, Integer.valueOf(dirty >> 9 & 0xE));
            h.V(true);
            // Ends the content node and then the outer box opened with clippedModifier.
            h.V(true);
        }
        final k2_2 l2 = h.X();
        if (l2 != null) {
            // Reached after a skip or after the swipe path; stores a MarketComposableWrapper built
            // from the same five values the method received.
            l2.d = new MarketComposableWrapper(function0, modifier, b, composableLambdaImpl, i);
        }
    }
    
    /**
     * Shows the image at str2, or the letter placeholder when there is none. Both use size n and
     * ShapeDefaults.defaultShape, so either fills the same area.
     */
    public static final void MarketIcon(@NotNull final String str, @Nullable final j_2 obj, @Nullable final String str2, final float n, @Nullable final k_2 composer, final int n2) {
        final m_2 h = composer.h(1208512725);
        // The bits are always computed here: str gives 4 or 2, the modifier a fixed 0x30, str2 256
        // or 128, and n nothing. Bit 0x400 of mask 0x493 can only come from n2, so the body can be
        // skipped only when n2 carries that bit.
        final int dirty = n2 | (h.K(str) ? 4 : 2) | 0x30 | (h.K(str2) ? 256 : 128);
        j_2 resultModifier;
        if ((dirty & 0x493) == 0x492 && h.i()) {
            h.D();
            resultModifier = obj;
        }
        else {
            final j_2.a_2 a3 = j_2.a_2.a;
            // An empty URL is treated like a missing one and gets the placeholder, so coil is
            // never called with it.
            if (str2 != null && str2.length() != 0) {
                h.L(-53305142);
                // dirty >> 6 & 0xE moves str2's slot down to 0x6 as the flags for the URL
                // argument: 256 >> 6 = 4, and 128 >> 6 = 2.
                x0_2.a(coil.compose.j_2.a(str2, h, dirty >> 6 & 0xE), null, h_2.a(SizeKt.j(a3, n), ShapeDefaults.defaultShape), null,
                        androidx.compose.ui.layout.h_2.a_2.a, 0.0f, null, h, 24624, 104);
                h.V(false);
            }
            else {
                // No icon URL: show the first letter of the name on a round placeholder
                h.L(-53016160);
                final j_2 a6 = h_2.a(SizeKt.j(a3, n), ShapeDefaults.defaultShape);
                final p0_2 localColors = AsterThemeProviders.LocalColors;
                final j_2 b2 = BackgroundKt.b(a6, ((AsterColorScheme)h.M(localColors)).backgroundColors.getInteractive01(), k1_2.a);
                final n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                final int keyHash = Long.hashCode(h.T);
                final b2_2 localMap = h.Q();
                final j_2 materialized = ComposedModifierKt.c(h, b2);
                final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                h.B();
                if (h.S) {
                    h.C(nodeFactory);
                }
                else {
                    h.n();
                }
                x3_2.d(h, measurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(h, localMap, ComposeUiNode.Companion.e);
                x3_2.a(h, keyHash, ComposeUiNode.Companion.g);
                x3_2.c(h, ComposeUiNode.Companion.h);
                x3_2.d(h, materialized, ComposeUiNode.Companion.d);
                // Locale.ROOT keeps the uppercasing the same on every device locale; a Turkish
                // locale, for example, would otherwise map i to a dotted capital.
                final String initial = u_2.m0(1, str).toUpperCase(Locale.ROOT);
                final androidx.compose.ui.text.v0_2 initialStyle = h.M(AsterThemeProviders.LocalTypography).caption4;
                x6_2.b(initial, null, ((AsterColorScheme)h.M(localColors)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, initialStyle, h, 0, 0,
                        65530);
                h.V(true);
                h.V(false);
            }
            resultModifier = a3;
        }
        // Stores an AlertIconContent holding str, resultModifier, str2 and n; its invoke calls
        // this method again.
        final k2_2 l = h.X();
        if (l != null) {
            l.d = new AlertIconContent(str, resultModifier, str2, n, n2);
        }
    }
    
    /**
     * Draws the kind's badge text in caption4 and the secondary color over the interactive02 fill.
     * The value 4 is used both for the corner shape and as the value passed with 0 to d2.h, and 18
     * is passed to SizeKt.d.
     */
    public static final void AlertKindBadge(@NotNull final AlertMarketKind alertMarketKind, @Nullable final j_2 obj, @Nullable final k_2 composer, final int i) {
        final m_2 h = composer.h(1541914200);
        j_2 resultModifier;
        // Same test as AlertDirectionIcon: 18 needs h.K(alertMarketKind) to be false and bit 0x1
        // of i to be clear.
        if ((((h.K(alertMarketKind) ? 4 : 2) | i | 0x30) & 0x13) == 18 && h.i()) {
            h.D();
            resultModifier = obj;
        }
        else {
            final AsterColorScheme a = h.M(AsterThemeProviders.LocalColors);
            final float padding = 4;
            final ShapeSet cornerShape = ShapeDefaults.dpShape(padding);
            final j_2.a_2 modifierCompanion = j_2.a_2.a;
            final j_2 h2 = d2.h(SizeKt.d(BackgroundKt.b(h_2.a(modifierCompanion, cornerShape), a.backgroundColors.getInteractive02(), k1_2.a), 18), padding, 0.0f, 2);
            final n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            final int keyHash = Long.hashCode(h.T);
            final b2_2 localMap = h.Q();
            final j_2 materialized = ComposedModifierKt.c(h, h2);
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            x3_2.d(h, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(h, localMap, ComposeUiNode.Companion.e);
            x3_2.a(h, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(h, ComposeUiNode.Companion.h);
            x3_2.d(h, materialized, ComposeUiNode.Companion.d);
            // The text comes from alertMarketKind.getBadgeRes(), so each kind sets its own badge
            // label through that resource.
            final String badgeText = StringResources.stringResource(h, alertMarketKind.getBadgeRes());
            final androidx.compose.ui.text.v0_2 badgeStyle = h.M(AsterThemeProviders.LocalTypography).caption4;
            final long textColor = a.textColors.getSecondary();
            resultModifier = modifierCompanion;
            x6_2.b(badgeText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, h, 0, 0, 65530);
            h.V(true);
        }
        final k2_2 l = h.X();
        if (l != null) {
            // If h.X() is non-null, stores an object built from i, alertMarketKind and
            // resultModifier.
            l.d = new i0_2(i, 4, alertMarketKind, resultModifier);
        }
    }
    
    /**
     * Draws s in caption2 and the primary text color over the interactive01 fill, using a 4 corner
     * shape, 20 for SizeKt.d and 6 for d2.h, next to AlertKindBadge's 4 and 18.
     */
    public static final void AlertLabel(@NotNull final String s, @Nullable final j_2 obj, @Nullable final k_2 composer, final int i) {
        final m_2 h = composer.h(-687367399);
        // Only s gets real bits (4 or 2); the modifier slot is fixed at 0x30.
        final int dirty = i | (h.K(s) ? 4 : 2) | 0x30;
        j_2 resultModifier;
        if ((dirty & 0x13) == 18 && h.i()) {
            h.D();
            resultModifier = obj;
        }
        else {
            final ShapeSet cornerShape = ShapeDefaults.dpShape(4);
            final j_2.a_2 modifierCompanion = j_2.a_2.a;
            final j_2 a = h_2.a(modifierCompanion, cornerShape);
            final p0_2 a2 = AsterThemeProviders.LocalColors;
            final j_2 h2 = d2.h(SizeKt.d(BackgroundKt.b(a, ((AsterColorScheme)h.M(a2)).backgroundColors.getInteractive01(), k1_2.a), 20), 6, 0.0f, 2);
            final n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            final int keyHash = Long.hashCode(h.T);
            final b2_2 localMap = h.Q();
            final j_2 materialized = ComposedModifierKt.c(h, h2);
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            }
            else {
                h.n();
            }
            x3_2.d(h, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(h, localMap, ComposeUiNode.Companion.e);
            x3_2.a(h, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(h, ComposeUiNode.Companion.h);
            x3_2.d(h, materialized, ComposeUiNode.Companion.d);
            final androidx.compose.ui.text.v0_2 labelStyle = h.M(AsterThemeProviders.LocalTypography).caption2;
            // dirty & 0xE passes s's own slot, 4 or 2, as the flags for the text call, since s is
            // that call's first argument.
            x6_2.b(s, null, ((AsterColorScheme)h.M(a2)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, h, dirty & 0xE, 0,
                    65530);
            h.V(true);
            resultModifier = modifierCompanion;
        }
        final k2_2 l = h.X();
        if (l != null) {
            // If h.X() is non-null, stores an object built from i, s and resultModifier.
            l.d = new androidx.compose.foundation.text.contextmenu.provider.a_2(i, 5, s, resultModifier);
        }
    }
}
