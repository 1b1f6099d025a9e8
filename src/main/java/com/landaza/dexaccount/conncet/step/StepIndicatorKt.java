/*
 * Renders a row of numbered progress steps with Jetpack Compose, one entry per StepState in the
 * given list. StepList calls StepItem for each step, numbering from 1. Between neighbouring steps
 * it places a StepConnector whose color follows the earlier step. StepItem picks CompletedStep,
 * PendingStep or InProgressStep by state; each draws a canvas layer through a cached drawer object
 * and adds a number or a check icon. Every function turns its arguments into change flags, skips
 * its body when all report unchanged, and stores its arguments in a Content object on the
 * recompose scope.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.icons.IconSlotOne;
import app.theme3.AsterColorScheme;
import checks.Preconditions;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composable functions and no fields; the one shared state they touch is the
 * IconSlotOne.icon cache used by CompletedStep.
 */
public final class StepIndicatorKt {

    /**
     * The changed int packs bit 0 plus three flag bits per argument slot, in parameter order. size
     * and strokeWidth reach every StepItem, but connectors receive only a color.
     */
    public static final void StepList(@NotNull List<? extends StepState> steps, @Nullable Modifier modifier, long completedColor, long inProgressColor, long pendingColor, float size, float strokeWidth, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1320743901);
        Modifier rowModifier;
        // OR-ing 0x1b24b0 presets the comparison bits of every slot after steps, so whether the
        // body is skipped depends only on bit 0, the caller's flag bits for steps, and i().
        if (((changed | 0x1b24b0) & 0x92493) == 599186 && composerImpl.i()) {
            composerImpl.D();
            rowModifier = modifier;
        } else {
            composerImpl.w0();
            // With bit 0 set and d0() false the caller's values are kept; otherwise the branch
            // below replaces all three colors, size, strokeWidth and the modifier.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                rowModifier = modifier;
            } else {
                // Default colors come from the theme
                p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
                // Completed and in-progress both take the scheme's primary color, so in this
                // branch an in-progress circle and a completed ring share a color and only pending
                // steps differ.
                completedColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary();
                inProgressColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary();
                pendingColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).lineColors.getLine();
                Modifier.Companion companion = Modifier.Companion.a;
                size = 36;
                strokeWidth = 2;
                rowModifier = companion;
            }
            composerImpl.W();
            Modifier paddedModifier = PaddingKt.h(SizeKt.c(rowModifier, 1.0F), 0.0F, 12, 1);
            r2_2 rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materializedModifier = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            // When S is true the node factory goes to C(), otherwise n() is called; the x3_2 calls
            // after it run on both paths, in this fixed order.
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            // The materialized modifier is handed to this call instead of a separate x3_2.d call;
            // the iterator it returns supplies the items cast to StepState below.
            Iterator iterator = androidx.appcompat.widget.w_2.u(composerImpl, materializedModifier, ComposeUiNode.Companion.d, -70337036, steps);
            int index = 0;
            // An empty list runs no iterations, so the row holds neither steps nor connectors.
            while (iterator.hasNext()) {
                Object step = iterator.next();
                // number is both the label shown and the next index, since index is set from it at
                // the end of each pass: index 0 gives label 1.
                int number = index + 1;
                // index only goes negative after wrapping past Integer.MAX_VALUE items;
                // throwIndexOverflow stops there, so the throw null after it is never reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StepState state = (StepState) step;
                // The constant 1769472 is 0x1B0000, which fills the flag slots for size and
                // strokeWidth, so StepItem does not compare those two itself and compares only the
                // other five.
                StepItem(number, state, completedColor, inProgressColor, pendingColor, size, strokeWidth, composerImpl, 1769472);
                // Each L call in this file is followed by a V(false) once the block it opens is
                // done; keep the two together when editing the block.
                composerImpl.L(-70323561);
                // A connector goes between two steps, not after the last one
                if (index < steps.size() - 1) {
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives every connector an equal share of leftover row
                    // width. For [COMPLETED, IN_PROGRESS, PENDING] there are two connectors, the
                    // first in completedColor and the second in pendingColor. The zeros for dash,
                    // gap and thickness are overwritten inside StepConnector.
                    StepConnector(new LayoutWeightElement(1.0F, true), state == StepState.COMPLETED ? completedColor : pendingColor, 0.0F, 0.0F, 0.0F, composerImpl, 0);
                }
                composerImpl.V(false);
                index = number;
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // X() can return null, in which case nothing is stored; otherwise d receives the
            // values after any defaulting together with the original changed flags.
            scope.d = new StepPanelContent(steps, (androidx.compose.ui.j_2) rowModifier, completedColor, inProgressColor, pendingColor, size, strokeWidth, changed);
        }
    }

    /**
     * In the drawing branch dashLength, gapLength and thickness are set to 3, 3 and 2 whatever the
     * caller passed, so only modifier and color change what is drawn.
     */
    public static final void StepConnector(@Nullable Modifier modifier, long color, float dashLength, float gapLength, float thickness, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1464540718);
        // 0x6d80 presets the flag bits of the dash, gap and thickness slots, so only modifier (4
        // or 2) and color (32 or 16) are actually compared.
        int dirty = changed | (composerImpl.K(modifier) ? 4 : 2) | (composerImpl.e(color) ? 32 : 16) | 0x6d80;
        // The mask 0x2493 covers bit 0 and one bit per slot 0 to 4; with three slots preset,
        // skipping hinges on modifier and color reporting unchanged.
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            float defaultDash = 3;
            gapLength = 3;
            thickness = 2;
            Modifier lineModifier = PaddingKt.h(SizeKt.d(modifier, thickness), 12, 0.0F, 2);
            composerImpl.L(-521050199);
            // Only a color change forces a new drawer; the dash, gap and thickness it would use
            // are fixed constants, and the modifier is not part of the drawer.
            int colorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.w();
            Object drawer;
            float usedDash;
            // Reuse the drawer returned by w() unless the color changed or the value equals
            // Composer.Companion.a; a newly built one is passed to p().
            if (colorChanged == 0 && remembered != Composer.Companion.a) {
                drawer = remembered;
                usedDash = defaultDash;
            } else {
                drawer = new DashedLineDrawer(usedDash = defaultDash, gapLength, thickness, color);
                composerImpl.p(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composerImpl.V(false);
            CanvasKt.a(lineModifier, onDraw, composerImpl, 0);
            // dashLength is rewritten so the stored scope object receives 3; StepList's call with
            // 0 is therefore recorded as 3.
            dashLength = usedDash;
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new StepDividerContent((androidx.compose.ui.j_2) modifier, color, dashLength, gapLength, thickness, changed);
        }
    }

    /**
     * Flag slots follow parameter order: number 0xe, status 0x70, completedColor 0x380,
     * inProgressColor 0x1c00, pendingColor 0xe000, size 0x70000, strokeWidth 0x380000.
     */
    public static final void StepItem(int number, @NotNull StepState status, long completedColor, long inProgressColor, long pendingColor, float size, float strokeWidth, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-100610552);
        int dirty;
        // Each slot is compared with the composer only when the caller left its two flag bits
        // clear; a caller that sets them, as StepList does for size and strokeWidth, supplies the
        // result itself.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(status) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(completedColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(inProgressColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(pendingColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.c(size) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.c(strokeWidth) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low flag bit of all seven slots; equality with 599186 means
        // every slot reported unchanged and bit 0 is clear.
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier sizedModifier = SizeKt.j(Modifier.Companion.a, size);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materializedModifier = ComposedModifierKt.c(composerImpl, sizedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            // Only the color for the current state is forwarded; the other two colors still take
            // part in StepItem's own skip check.
            switch (status) {
                case COMPLETED: {
                    composerImpl.L(-1698866560);
                    int shifted = dirty >> 12;
                    // CompletedStep's slots are color 0xe, size 0x70 and strokeWidth 0x380.
                    // Shifting by 6 moves completedColor's 0x380 bits to 0xe, and shifting by 12
                    // moves size 0x70000 to 0x70 and strokeWidth 0x380000 to 0x380.
                    CompletedStep(completedColor, size, strokeWidth, composerImpl, dirty >> 6 & 0xe | shifted & 0x70 | shifted & 0x380);
                    composerImpl.V(false);
                    break;
                }
                case PENDING: {
                    composerImpl.L(-1698315566);
                    int shifted = dirty >> 9;
                    // PendingStep expects number 0xe, color 0x70, size 0x380 and strokeWidth
                    // 0x1c00. number stays in place, and shifting by 9 maps pendingColor 0xe000 to
                    // 0x70, size 0x70000 to 0x380 and strokeWidth 0x380000 to 0x1c00.
                    PendingStep(size, strokeWidth, number, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, pendingColor, composerImpl);
                    composerImpl.V(false);
                    break;
                }
                case IN_PROGRESS: {
                    composerImpl.L(-1698612112);
                    int shifted = dirty >> 9;
                    // Same layout as the pending case, except the color slot comes from
                    // inProgressColor: its 0x1c00 bits shifted right by 6 become 0x70.
                    InProgressStep(size, strokeWidth, number, dirty & 0xe | dirty >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00, inProgressColor, composerImpl);
                    composerImpl.V(false);
                    break;
                }
                default:
                    // Any state other than the three handled ends in the exception returned by
                    // b_2.u, so no content is emitted for it.
                    throw android.support.v4.media.session.b_2.u(1192122902, composerImpl, false);
            }
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new StepStateContent(number, status, completedColor, inProgressColor, pendingColor, size, strokeWidth, changed);
        }
    }

    /**
     * The flag layout does not follow the parameter order: number 0xe, color 0x70, size 0x380,
     * strokeWidth 0x1c00, matching what StepItem packs.
     */
    public static final void PendingStep(float size, float strokeWidth, int number, int changed, long color, @Nullable Composer composer) {
        ComposerImpl composerImpl = composer.h(-4908048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.c(strokeWidth) ? 2048 : 1024;
        }
        // 0x493 checks bit 0 and the unchanged bit of each of the four slots; 1170 is those four
        // bits set with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier sizedModifier = SizeKt.j(Modifier.Companion.a, size);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materializedModifier = ComposedModifierKt.c(composerImpl, sizedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            FillElement fillMaxSize = SizeKt.c;
            composerImpl.L(-1216671507);
            // number is left out because the circle drawer never uses it; a new label alone does
            // not rebuild the drawer.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0));
            Object drawer = composerImpl.w();
            if (invalid != 0 || drawer == Composer.Companion.a) {
                drawer = new CircleStrokeDrawer(size, strokeWidth, color);
                composerImpl.p(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composerImpl.V(false);
            // The canvas comes before the text, so the number is the later child in this
            // container.
            CanvasKt.a(fillMaxSize, onDraw, composerImpl, 6);
            // The label uses the scheme's secondary text color and the subtitle1 style, both read
            // from AsterThemeProviders at this point in composition.
            TextKt.b(String.valueOf(number), null, composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl.M(AsterThemeProviders.typographyLocal).subtitle1, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new StepIndicatorContent(size, strokeWidth, number, changed, color);
        }
    }

    /**
     * Flag layout matches PendingStep: number 0xe, circleColor 0x70, size 0x380, strokeWidth
     * 0x1c00.
     */
    public static final void InProgressStep(float size, float strokeWidth, int number, int changed, long circleColor, @Nullable Composer composer) {
        ComposerImpl composerImpl = composer.h(-786932761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(circleColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.c(strokeWidth) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Endless 0..360 degree rotation
            InfiniteTransition.TransitionAnimationState rotation = InfiniteTransitionKt.a(InfiniteTransitionKt.c(composerImpl, 0), 360.0F,
                    AnimationSpecKt.a(AnimationSpecKt.c(1200, 2,
                    new CubicBezierEasing(0.5F, 0.3F, 1.0F, 1.0F)), RepeatMode.Restart, 0L, 4), composerImpl,
                    29112, 0);
            Modifier sizedModifier = SizeKt.j(Modifier.Companion.a, size);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materializedModifier = ComposedModifierKt.c(composerImpl, sizedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // The pulse color is taken from the theme's line color, separate from the circleColor
            // argument, and both go into the drawer.
            long pulseColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).lineColors.getLine();
            FillElement fillMaxSize = SizeKt.c;
            composerImpl.L(-1837936600);
            // size is not checked because the drawer is not given size. The non-short-circuit |
            // always evaluates both e(pulseColor) and K(rotation), whatever the flags say.
            boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0x1c00) == 2048 | composerImpl.e(pulseColor) | composerImpl.K(rotation));
            Object drawer = composerImpl.w();
            if (invalid || drawer == Composer.Companion.a) {
                AlphaPulseDrawer pulseDrawer = new AlphaPulseDrawer(pulseColor, strokeWidth, rotation, circleColor);
                composerImpl.p(pulseDrawer);
                drawer = pulseDrawer;
            }
            Function1 onDraw = (Function1) drawer;
            composerImpl.V(false);
            CanvasKt.a(fillMaxSize, onDraw, composerImpl, 6);
            // Unlike the pending label, this one uses the primary text color and the btnLink2
            // style.
            TextKt.b(String.valueOf(number), null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl.M(AsterThemeProviders.typographyLocal).btnLink2, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new StepLabelContent(size, strokeWidth, number, changed, circleColor);
        }
    }

    /**
     * Flag slots: color 0xe, size 0x70, strokeWidth 0x380.
     */
    public static final void CompletedStep(long color, float size, float strokeWidth, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1026761025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(strokeWidth) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the unchanged bit of the three slots; 146 means all three report
        // unchanged.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier sizedModifier = SizeKt.j(companion, size);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materializedModifier = ComposedModifierKt.c(composerImpl, sizedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            FillElement fillMaxSize = SizeKt.c;
            composerImpl.L(-1319570143);
            // A change in any of color, size or strokeWidth builds a new RingStrokeDrawer, since
            // it takes all three.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object drawer = composerImpl.w();
            if (invalid != 0 || drawer == Composer.Companion.a) {
                drawer = new RingStrokeDrawer(size, strokeWidth, color);
                composerImpl.p(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composerImpl.V(false);
            CanvasKt.a(fillMaxSize, onDraw, composerImpl, 6);
            // The check-mark icon is built once and cached
            ImageVector icon = IconSlotOne.icon;
            // IconSlotOne.icon is a static field, so the first call builds the vector and every
            // later call in the process reuses it, whatever color or size it asks for.
            if (icon == null) {
                float viewport;
                // The vector is 36 by 36 with a matching 36 by 36 viewport, so path coordinates
                // map one to one.
                ImageVector.Builder builder = new ImageVector.Builder("Union",
                        viewport = 36, viewport, 36.0F, 36.0F, 0L, 0, false, 224);
                SolidColor fill = new SolidColor(ColorKt.d(4293901956L));
                EmptyList emptyPath = VectorKt.a;
                ArrayList path = new ArrayList<>(32);
                // Seven MoveTo/LineTo points plus Close form one closed outline, all inside the
                // 36-unit viewport (x 10 to 26.263, y 13 to 24.315).
                path.add(new PathNode.MoveTo(26.263F, 14.414F));
                path.add(new PathNode.LineTo(16.363F, 24.315F));
                path.add(new PathNode.LineTo(10.0F, 17.95F));
                path.add(new PathNode.LineTo(11.414F, 16.536F));
                path.add(new PathNode.LineTo(16.364F, 21.484F));
                path.add(new PathNode.LineTo(24.849F, 13.0F));
                path.add(new PathNode.LineTo(26.263F, 14.414F));
                path.add(PathNode.Close.c);
                ImageVector.Builder.b(builder, path, 0, fill, null, 0.0F);
                icon = builder.c();
                IconSlotOne.icon = icon;
            }
            // dirty << 9 & 0x1c00 moves color's flags from slot 0 (0xe) to the fourth slot
            // (0x1c00), so the call learns whether color changed; 0x30 presets the flags of the
            // constant "Completed" string.
            IconKt.b(icon, "Completed", SizeKt.j(companion, size), color, composerImpl, dirty << 9 & 0x1c00 | 0x30, 0);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The stored object keeps the original changed flags, not the computed dirty value.
            scope.d = new StepBadgeContent(size, strokeWidth, changed, color);
        }
    }
}
