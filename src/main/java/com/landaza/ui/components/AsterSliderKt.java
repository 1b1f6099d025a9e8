/*
 * Draws a Compose slider from one AsterSliderState. rememberAsterSliderState creates that state
 * once, and every composable here reads its style, current value and fraction from it. AsterSlider
 * lays out an outer node and a weighted inner node. The inner node holds SliderValueLabel, which
 * hosts SliderTrack and an optional value bubble, and, when the style asks, SliderTickLabels; an
 * optional SliderTooltip follows. Each of the five composables works the same way: it computes
 * change bits for its parameters and skips when nothing changed. Otherwise it rebuilds cached
 * helpers (updater, pointer handler, measure policies, draw lambda) only when their inputs differ,
 * then registers a lambda that re-runs it with the same arguments. thumbOffset is the one pure
 * helper and maps a 0..1 fraction to a position along the track.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.a2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import feedback.FeedbackPerformer;

import com.landaza.dexasset.deposit.ComposeRouteRenderer;
import com.landaza.dexasset.deposit.ComposeTargetRenderer;
import com.landaza.grid.perp.share.ShareComponentsLambda;
import com.landaza.portfolio.asset.spotfunds.SpotFundsSheetLambda;

import app.di3.TinkKeyAdapter;
import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no fields, so anything that must persist between recompositions lives in
 * AsterSliderState or in values cached through the composer.
 */
public final class AsterSliderKt {

    /**
     * Entry composable. The state should come from rememberAsterSliderState so the same object
     * survives recomposition. Layout direction and haptics are read from composition locals rather
     * than passed in by the caller.
     */
    public static final void AsterSlider(@NotNull AsterSliderState state, @Nullable androidx.compose.ui.j_2 modifier, boolean enabled,
            @Nullable Function1 onValueChangeFinished, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(392564601);
        // Change bits are packed three per parameter above bit 0. State adds 4 when it differs
        // from the last call and 2 when it matches, and the callback adds 2048 or 1024 in its
        // group. The constants 0x180 and 0x1b6000 fill the remaining groups with fixed values, so
        // only state and onValueChangeFinished can stop the skip.
        int dirty = changed | (composerImpl.K(state) ? 4 : 2) | 0x180 | (composerImpl.y(onValueChangeFinished) ? 2048 : 1024)
                | 0x1b6000;
        // The mask 0x92493 picks bit 0 and the lowest bit of each group, and 599186 (0x92492)
        // needs every one of those group bits set with bit 0 clear. A changed state contributes 4,
        // which leaves bit 1 clear, so any state change forces the else branch; a changed
        // callback's 2048 likewise leaves bit 10 clear.
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.D();
        } else {
            FeedbackPerformer haptics = (FeedbackPerformer) composerImpl.M(CompositionLocalsKt.l);
            boolean isRtl;
            // Direction is read on every non-skipped pass, so flipping layout direction changes
            // isRtl and, through the check below, produces a new updater.
            if (composerImpl.M(CompositionLocalsKt.n) == LayoutDirection.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            composerImpl.L(-1301583509);
            // stateChanged == 4 is the single test for state differing from the previous call;
            // both cached objects below reuse it.
            int stateChanged = dirty & 0xe;
            // The updater captures state, callback, RTL direction and haptics. It is rebuilt when
            // any of them differs; otherwise an old instance would keep the old direction or
            // haptics.
            boolean updaterInvalid = (dirty & 0x1c00) == 2048 | stateChanged == 4 | composerImpl.y(haptics)
                    | composerImpl.a(isRtl);
            Object rememberedUpdater = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // The cached object is reused unless one of its inputs changed or nothing has been
            // stored yet, so the first pass always builds one.
            if (updaterInvalid || rememberedUpdater == empty) {
                rememberedUpdater = new SliderStateUpdater(state, onValueChangeFinished, isRtl, haptics);
                composerImpl.p(rememberedUpdater);
            }
            Function0 stateUpdate = (Function0) rememberedUpdater;
            composerImpl.V(false);
            androidx.compose.runtime.o0_2 effectScope = androidx.compose.runtime.r0_2.a;
            // The updater is passed to composerImpl.r on every non-skipped pass, whether it was
            // just rebuilt or reused.
            composerImpl.r(stateUpdate);
            Boolean effectKey = true;
            composerImpl.L(-1301571382);
            // The effect block depends only on state, so a new callback, direction or haptics
            // object leaves the cached block untouched.
            boolean effectInvalid = stateChanged == 4;
            Object rememberedEffect = composerImpl.w();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new AsterSliderKt$AsterSlider$2$1(true, state, null);
                composerImpl.p(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            composerImpl.V(false);
            // The key is the constant true, so the only thing that varies between passes is the
            // block object, and that is replaced only when state differs.
            androidx.compose.runtime.r0_2.d(composerImpl, effectKey, effectBlock);
            AsterSliderStyle style = state.getStyle();
            // The tooltip needs both a Single style type and showRightValue. Any other type hides
            // it even when showRightValue is true.
            boolean showTooltip = style.type == AsterSliderType.Single && style.showRightValue;
            androidx.compose.ui.j_2 alphaModifier = androidx.compose.ui.draw.a_2.a(modifier, 1.0F);
            androidx.compose.ui.f_2.b_2 rowAlignment = androidx.compose.ui.d_2.a_2.j;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, rowAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocals = composerImpl.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composerImpl, alphaModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The node is configured in a fixed order: measure policy, locals, hash, then
            // modifier. The inner node and every box below repeat that order, so a new node should
            // copy it.
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, rowHashKey, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyHash);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            q1_2 weightModifier = new q1_2(1.0F, true);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, weightModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, columnLocals, setLocals);
            // The inner node passes its hash and the same two hash setters through
            // TinkKeyAdapter.setComposableContent, where the outer node uses separate x3_2.a and
            // x3_2.c calls. Keep this argument order when editing.
            TinkKeyAdapter.setComposableContent(columnHash, composerImpl, setHash, composerImpl, applyHash);
            x3_2.d(composerImpl, columnModifier, setModifier);
            // Children receive the state's already-known change bits plus 0x30 in the next group.
            // Because those groups are non-zero, neither child compares state or the boolean group
            // again, and bit 4 is set for their skip check.
            int childChanged = stateChanged | 0x30;
            SliderValueLabel(state, composerImpl, childChanged);
            composerImpl.L(724456012);
            // Tick labels appear only when showStopLabels is set; the value label and track are
            // emitted on every non-skipped pass.
            if (style.showStopLabels) {
                SliderTickLabels(state, composerImpl, childChanged);
            }
            composerImpl.V(false);
            enabled = true;
            composerImpl.V(true);
            composerImpl.L(-560899259);
            if (showTooltip) {
                // The tooltip text is the same formatted integer the value bubble shows, read from
                // valueState at composition time.
                SliderTooltip(state.formatValue(state.valueState.getIntValue()), composerImpl, 48);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // Registers a lambda holding the original arguments and changed flags so a re-run of this
        // function alone gets the same inputs. When the returned scope is null, nothing is
        // registered.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SpotFundsSheetLambda(state, modifier, enabled, onValueChangeFinished, changed, 1);
        }
    }

    /**
     * Draws the track and handles touches. The state group uses the usual 4/2 encoding, and the
     * second group is computed from the constant true. The skip test (dirty & 0x13) == 18 needs
     * bits 1 and 4 set and bit 0 clear.
     */
    public static final void SliderTrack(AsterSliderState asterSliderState, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-890455847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(asterSliderState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(true) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            AsterSliderStyle style = asterSliderState.getStyle();
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // Eight colour values come from the theme, and several share a token: Interactive01
            // three times, Primary twice, plus 0.3F and 0.6F variants. Each is passed to
            // SliderDrawLambda by position, so the argument order must stay matched to its
            // constructor even where values currently coincide.
            long subtleFill = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive01();
            composerImpl.L(235954581);
            long strongFill = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive03();
            composerImpl.V(false);
            composerImpl.L(235959784);
            long dimBrand = androidx.compose.ui.graphics.h0_2.b(0.3F, ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary());
            composerImpl.V(false);
            long dimStrongFill = androidx.compose.ui.graphics.h0_2.b(0.6F, ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive03());
            long brandColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary();
            long mutedFill = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive01();
            composerImpl.L(235974860);
            long brandAccent = ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary();
            composerImpl.V(false);
            long baseFill = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive01();
            androidx.compose.ui.j_2 trackModifier = SizeKt.f(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F), SliderDimensions.trackHeight, 0.0F, 2);
            // The fraction is paired with a fixed 0..1 range for the track's semantics, so
            // semantics follow valueFraction rather than the integer value.
            float fraction = asterSliderState.valueFraction.getFloatValue();
            f90.b_2 fractionRange = new f90.b_2(0.0F, 1.0F);
            androidx.compose.ui.j_2 semanticsModifier = androidx.compose.ui.semantics.s_2.a(trackModifier, true, new a2_2(fraction, fractionRange));
            Boolean pointerKey = Boolean.TRUE;
            composerImpl.L(235988110);
            int enabledChanged = dirty & 0x70;
            int stateChanged = dirty & 0xe;
            // The pointer handler holds only the state, so it is rebuilt when state differs or the
            // second group reports a change. Style and TRUE are passed separately to h0_2.c
            // alongside it.
            boolean handlerInvalid = enabledChanged == 32 | stateChanged == 4;
            Object rememberedHandler = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (handlerInvalid || rememberedHandler == empty) {
                rememberedHandler = new SliderTrackPointerHandler(asterSliderState);
                composerImpl.p(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            composerImpl.V(false);
            androidx.compose.ui.j_2 pointerModifier = androidx.compose.ui.input.pointer.h0_2.c(semanticsModifier, style, pointerKey, handler);
            composerImpl.L(236063707);
            // Each colour is compared on its own, so a theme change that alters any one of them
            // yields a new draw lambda, as does a new style or state.
            boolean drawInvalid = stateChanged == 4 | composerImpl.K(style) | composerImpl.e(strongFill) | composerImpl.e(dimBrand)
                    | composerImpl.e(dimStrongFill) | enabledChanged == 32 | composerImpl.e(subtleFill) | composerImpl.e(brandColor)
                    | composerImpl.e(mutedFill) | composerImpl.e(brandAccent) | composerImpl.e(baseFill);
            Object rememberedDraw = composerImpl.w();
            if (drawInvalid || rememberedDraw == empty) {
                rememberedDraw = new SliderDrawLambda(asterSliderState, style, strongFill, dimBrand, dimStrongFill, brandAccent, baseFill,
                        subtleFill, brandColor, mutedFill);
                composerImpl.p(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composerImpl.V(false);
            androidx.compose.foundation.layout.m_2.a(androidx.compose.ui.draw.m_2.a(pointerModifier, onDraw), composerImpl, 0);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // Re-run lambda capturing the original changed flags and state, so a restart repeats
            // the same comparisons.
            scope.d = new ContentLambda(changed, 0, asterSliderState);
        }
    }

    /**
     * Returns the thumb centre. Travel is width minus thumb size, clamped at zero, times the
     * fraction, plus half a thumb. Example: width 300, thumbSize 20, fraction 0.25 gives
     * 280*0.25+10 = 80; in RTL the fraction becomes 0.75 and the result is 220. If width is below
     * thumbSize, every fraction yields thumbSize/2. The fraction is not clamped, so values outside
     * 0..1 land beyond the track.
     */
    public static final float thumbOffset(AsterSliderState asterSliderState, float thumbSize, float width, float fraction) {
        // Mirror the fraction in right-to-left layouts
        if (asterSliderState.isRtl()) {
            fraction = 1.0f - fraction;
        }
        return Math.max(width - thumbSize, 0.0f) * fraction + (thumbSize / 2.0f);
    }

    /**
     * Emits one text per entry of style.stops, in list order, placed by SpacedRowMeasurePolicy.
     * Change-bit handling matches SliderTrack.
     */
    public static final void SliderTickLabels(AsterSliderState asterSliderState, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1435328001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(asterSliderState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(true) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            AsterSliderStyle style = asterSliderState.getStyle();
            composerImpl.L(-334429415);
            long textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getThird();
            composerImpl.V(false);
            androidx.compose.ui.j_2 rowModifier = d2.j(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F), 0.0F,
                    SliderDimensions.tickLabelsTopPadding, 0.0F, 0.0F, 13);
            composerImpl.L(-1396234671);
            // The measure policy is rebuilt when state differs or when the style is reported as
            // changed, so spacing follows whichever style object the state currently returns.
            boolean policyInvalid = (dirty & 0xe) == 4 | composerImpl.K(style);
            Object rememberedPolicy = composerImpl.w();
            if (policyInvalid || rememberedPolicy == androidx.compose.runtime.k_2.a_2.a) {
                rememberedPolicy = new SpacedRowMeasurePolicy(asterSliderState, style);
                composerImpl.p(rememberedPolicy);
            }
            androidx.compose.ui.layout.n0_2 spacedRowMeasurePolicy = (androidx.compose.ui.layout.n0_2) rememberedPolicy;
            composerImpl.V(false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, spacedRowMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, locals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            composerImpl.L(-1462879234);
            // An empty stops list emits no text, but the container node is still created.
            Iterator<Integer> iterator = style.stops.iterator();
            while (iterator.hasNext()) {
                int stop = ((Number) iterator.next()).intValue();
                // Stops inside the dimmed range are drawn at half opacity
                boolean dimmed;
                // The range check is inclusive at both ends: with disabledRange 20..40, stops 20
                // and 40 are dimmed while 19 and 41 are not. When isRangeEmpty is true, no stop is
                // dimmed whatever the bounds say.
                if (!style.isRangeEmpty()) {
                    kotlin.ranges.IntRange range = style.disabledRange;
                    int first = range.getFirst();
                    dimmed = stop <= range.getLast() && first <= stop;
                } else {
                    dimmed = false;
                }
                // Tick labels, the value bubble and the tooltip all go through formatValue, so
                // that one method controls the text of all three.
                String label = asterSliderState.formatValue(stop);
                androidx.compose.ui.text.v0_2 textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).caption2;
                x6_2.b(label, null, dimmed ? androidx.compose.ui.graphics.h0_2.b(0.5F, textColor) : textColor, 0L, null, 0L,
                        new i1.g_2(3), 0L, 0, false, 1, 0, null, textStyle, composerImpl, 0, 3072, 56826);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposeTargetRenderer(changed, 2, asterSliderState);
        }
    }

    /**
     * Hosts SliderTrack and an optional value bubble, both placed by PairMeasurePolicy. That
     * policy is built from the state alone and rebuilt only when state differs.
     */
    public static final void SliderValueLabel(AsterSliderState asterSliderState, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(2104450422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(asterSliderState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(true) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The bubble needs showTopValue set and hasInteracted holding true. Until both hold,
            // only the track is emitted in this node.
            boolean showValue = asterSliderState.getStyle().showTopValue && asterSliderState.hasInteracted.getValue().booleanValue();
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            long background = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractivePopup();
            long textColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary();
            composerImpl.L(-100627150);
            boolean policyInvalid = (dirty & 0xe) == 4;
            Object rememberedPolicy = composerImpl.w();
            if (policyInvalid || rememberedPolicy == androidx.compose.runtime.k_2.a_2.a) {
                rememberedPolicy = new PairMeasurePolicy(asterSliderState);
                composerImpl.p(rememberedPolicy);
            }
            androidx.compose.ui.layout.n0_2 measurePolicy = (androidx.compose.ui.layout.n0_2) rememberedPolicy;
            composerImpl.V(false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, emptyModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, locals, setLocals);
            Integer hashKey = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, hashKey, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyHash);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            // dirty & 0x7e forwards the state and second-group bits with bit 0 cleared, so
            // SliderTrack reuses the comparisons already made here.
            SliderTrack(asterSliderState, composerImpl, dirty & 0x7e);
            composerImpl.L(-1354136946);
            if (showValue) {
                androidx.compose.ui.j_2 labelModifier = d2.h(BackgroundKt.b(SizeKt.d(emptyModifier, SliderDimensions.valueLabelHeight),
                        background, v.i_2.b(SliderDimensions.valueLabelCornerRadius)), SliderDimensions.valueLabelHorizontalPadding, 0.0F, 2);
                androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e,
                        false);
                int boxHash = Long.hashCode(composerImpl.T);
                b2_2 boxLocals = composerImpl.Q();
                androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composerImpl, labelModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(nodeFactory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, boxLocals, setLocals);
                TinkKeyAdapter.setComposableContent(boxHash, composerImpl, setHash, composerImpl, applyHash);
                x3_2.d(composerImpl, boxModifier, setModifier);
                // The bubble shows the current integer value passed through formatValue, read at
                // composition time.
                x6_2.b(asterSliderState.formatValue(asterSliderState.valueState.getIntValue()), null, textColor, 0L, null, 0L, null, 0L,
                        0, false, 1, 0, null, composerImpl.M(AsterThemeProviders.typographyLocal).subtitle6,
                        composerImpl, 0, 3072, 57338);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposeRouteRenderer(changed, 1, asterSliderState);
        }
    }

    /**
     * A fixed-size box showing str. Its only input is the string, so only a different text stops
     * it from skipping.
     */
    public static final void SliderTooltip(String str, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1734380946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(true) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            long background = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive03();
            composerImpl.L(-1816265744);
            long textColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getSecondary();
            composerImpl.V(false);
            float startPadding = SliderDimensions.tooltipStartPadding;
            // The top padding is half the difference between track height and thumb size, both
            // taken from SliderDimensions.
            float topPadding = (SliderDimensions.trackHeight - SliderDimensions.thumbSize) / 2;
            androidx.compose.ui.j_2 tooltipModifier = d2.f(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.d(SizeKt.m(d2.j(
                    androidx.compose.ui.j_2.a_2.a, startPadding, topPadding, 0.0F, 0.0F, 12), SliderDimensions.tooltipWidth),
                    SliderDimensions.tooltipHeight), v.i_2.b(SliderDimensions.tooltipCornerRadius)), background, k1_2.a),
                    SliderDimensions.tooltipPadding);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.f,
                    false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, tooltipModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, locals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // dirty & 0xe passes the string's change bits on to the text call so the comparison
            // already made is carried along.
            x6_2.b(str, null, textColor, 0L, null, 0L, null, 0L, 1, false, 1, 0, null,
                    composerImpl.M(AsterThemeProviders.typographyLocal).caption2, composerImpl, dirty & 0xe,
                    3120, 55290);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ShareComponentsLambda(str, changed);
        }
    }

    /**
     * Returns one AsterSliderState per call site. The first style builds it and later calls never
     * construct another, so anything held in the state persists across recompositions.
     */
    @NotNull
    public static final AsterSliderState rememberAsterSliderState(@NotNull AsterSliderStyle asterSliderStyle,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        composer.L(-133832832);
        composer.L(-209588068);
        Object rememberedState = composer.w();
        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
        if (rememberedState == empty) {
            rememberedState = new AsterSliderState(asterSliderStyle);
            composer.p(rememberedState);
        }
        AsterSliderState asterSliderState = (AsterSliderState) rememberedState;
        composer.F();
        composer.L(-209586391);
        // A group value of 4 means the caller already knows the style changed. A value of 0, or
        // one with bit 3 set, makes the XOR with 6 exceed 4 and asks composer.K. Values 2 and 6
        // give 4 and 0 and count as unchanged without asking. Example: 0 gives 6 > 4, so compare;
        // 2 gives 4, so no compare.
        boolean styleInvalid = ((changed & 0xe) ^ 6) > 4 && composer.K(asterSliderStyle) || (changed & 6) == 4;
        Object rememberedUpdate = composer.w();
        if (styleInvalid || rememberedUpdate == empty) {
            // A new style never replaces the state; it only yields a new d_2 object holding the
            // existing state and that style.
            rememberedUpdate = new androidx.compose.foundation.text.contextmenu.internal.d_2(14, asterSliderState, asterSliderStyle);
            composer.p(rememberedUpdate);
        }
        Function0 styleUpdate = (Function0) rememberedUpdate;
        composer.F();
        androidx.compose.runtime.o0_2 effectScope = androidx.compose.runtime.r0_2.a;
        // The update object is passed to composer.r on every call, rebuilt or not.
        composer.r(styleUpdate);
        composer.F();
        return asterSliderState;
    }
}
