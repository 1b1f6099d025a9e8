/*
 * Composes an animated line chart over a list of ChartPoint values and formats the value labels
 * drawn on it. LineChartCanvas sets up an Animatable progress, an effect keyed on points and
 * animate, theme colours, caption text styles, pixel sizes and the indices of the highest and
 * lowest points. It bundles all of these into a LineChartDrawer and passes that, with the
 * modifier, to androidx.compose.foundation.w_2.a. Each derived value is stored through the
 * composer and rebuilt only when its inputs are reported as changed. drawValueLabel measures,
 * places and draws a single formatted number inside the canvas.
 */
package com.landaza.compose.components.chart;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.n0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.q0_2;
import androidx.compose.ui.text.s0_2;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LineChartCanvasKt {
    /**
     * Takes the chart parameters plus the parent composer and a changed bit set in which each
     * parameter owns a 3-bit slot: points at shift 0, selectedIndex at 3, showValues at 6,
     * showTimeLabels at 9, modifier at 12, animate at 15 and animationDurationMs at 18.
     */
    public static final void LineChartCanvas(@NotNull List points, @Nullable Integer selectedIndex, boolean showValues,
            boolean showTimeLabels, @Nullable Modifier modifier, boolean animate, int animationDurationMs,
            @Nullable Composer parentComposer, int changed) {
        m_2 composer = parentComposer.h(-318916019);
        int dirty;
        // When a parameter's slot in changed is empty, the composer is asked about that argument.
        // A reported change writes 4 into the slot and no change writes 2, so unchanged points put
        // 2 into slot 0.
        if ((changed & 6) == 0) {
            dirty = (composer.y(points) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.a(showValues) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.a(showTimeLabels) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.K(modifier) ? 16384 : 8192;
        }
        // The animationDurationMs slot is never queried; OR-ing in 0x180000 writes 6 into it
        // unconditionally.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.a(animate) ? 131072 : 65536) : dirty) | 0x180000;
        // The body is skipped only when every slot tested by 0x92493 has its middle bit set (it
        // holds 2 or 6), bit 0 is clear, and composer.i() also returns true. A single slot holding
        // 4 forces the full body to run.
        if ((0x92493 & dirtyAll) == 599186 && composer.i()) {
            composer.D();
        } else {
            composer.L(354397938);
            Object cachedProgress = composer.w();
            Object empty = Composer.Companion.a;
            // The progress Animatable is created only when composer.w() returns the
            // Composer.Companion.a sentinel, and is reused after that. A later change of animate
            // therefore does not reset its start value.
            if (cachedProgress == empty) {
                // Starts hidden when animating, fully drawn otherwise
                cachedProgress = androidx.compose.animation.core.b_2.a(animate ? 0.0F : 1.0F);
                composer.p(cachedProgress);
            }
            Animatable animatable = (Animatable) cachedProgress;
            composer.V(false);
            Boolean animateKey = animate;
            composer.L(354400840);
            // The effect is rebuilt when animate's slot holds 4 or when the composer reports
            // points or animatable as changed. It is built with 800 and handed to r0_2.f keyed on
            // points and animate.
            boolean effectChanged = (0x70000 & dirtyAll) == 131072 | composer.y(points) | composer.y(animatable)
                    | (0x380000 & dirtyAll) == 1048576;
            Object cachedEffect = composer.w();
            if (effectChanged || cachedEffect == empty) {
                LineChartCanvasKt$LineChartCanvas$1$1 effect = new LineChartCanvasKt$LineChartCanvas$1$1(animate, points,
                        animatable, 800, null);
                composer.p(effect);
                cachedEffect = effect;
            }
            Function2 effectBlock = (Function2) cachedEffect;
            composer.V(false);
            r0_2.f(points, animateKey, effectBlock, composer);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // All five colours come from the AsterColorScheme in AsterThemeProviders.colorsLocal.
            // The two fill colours are h0_2.b applied to lineColor with 0.2 and 0.0.
            long lineColor = ((AsterColorScheme) composer.M(colorsLocal)).primaryColors.getPrimary();
            long fillTopColor = h0_2.b(0.2F, lineColor);
            long fillBottomColor = h0_2.b(0.0F, lineColor);
            long axisLabelColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getThird();
            long valueLabelColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getSecondary();
            long markerColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary();
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            // Both label styles copy caption1 from the theme typography and differ only in the
            // colour argument: the third text colour for axis labels and the secondary one for
            // value labels.
            androidx.compose.ui.text.v0_2 axisLabelStyle = TextStyle.a(((AsterTypography) composer.M(typographyLocal)).caption1, axisLabelColor,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214);
            androidx.compose.ui.text.v0_2 valueLabelStyle = TextStyle.a(((AsterTypography) composer.M(typographyLocal)).caption1,
                    valueLabelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            androidx.compose.ui.text.p0_2 textMeasurer = q0_2.a(composer);
            j1.d_2 density = (j1.d_2) composer.M(CompositionLocalsKt.h);
            // The drawer receives density.A1 of 1, 10, 4, 6 and 4 as the stroke width, label
            // height, marker radius, value-label padding and label padding.
            float strokeWidthPx = density.A1(1);
            float labelHeightPx = density.A1(10);
            float spacingDp = 4;
            float markerRadiusPx = density.A1(spacingDp);
            float valueLabelPaddingPx = density.A1(6);
            float labelPaddingPx = density.A1(spacingDp);
            composer.L(354438806);
            boolean pointsChanged = composer.K(points);
            Object cachedMaxIndex = composer.w();
            int foundMinIndex = -1;
            Object lowestIndex = null;
            // Recomputed only when composer.K(points) reports a change or nothing has been stored
            // yet. Ties keep the earliest index, because replacement needs a strictly greater
            // value: values 3, 7, 7, 2 give 1, and an empty list gives -1.
            if (pointsChanged || cachedMaxIndex == empty) {
                // Index of the point with the highest value, or -1
                int highest;
                if (!points.isEmpty()) {
                    Iterator indices = kotlin.collections.u_2.e(points).iterator();
                    Object bestIndex;
                    if (!indices.hasNext()) {
                        bestIndex = null;
                    } else {
                        IntIterator intIterator = (IntIterator) indices;
                        bestIndex = intIterator.next();
                        // With a single point this loop never runs, and index 0 is the result.
                        if (indices.hasNext()) {
                            Float bestValue = ((ChartPoint) points.get(((Number) bestIndex).intValue())).value;
                            do {
                                Object index = intIterator.next();
                                Float value = ((ChartPoint) points.get(((Number) index).intValue())).value;
                                if (((Comparable) bestValue).compareTo((Object) value) < 0) {
                                    bestValue = value;
                                    bestIndex = index;
                                }
                            } while (indices.hasNext());
                        }
                    }
                    Integer found = (Integer) bestIndex;
                    if (found != null) {
                        highest = found;
                    } else {
                        highest = -1;
                    }
                } else {
                    highest = -1;
                }
                cachedMaxIndex = highest;
                composer.p(cachedMaxIndex);
            }
            int maxIndex = ((Number) cachedMaxIndex).intValue();
            composer.V(false);
            composer.L(354443158);
            boolean pointsChangedForMin = composer.K(points);
            Object cachedMinIndex = composer.w();
            // Mirrors the maximum search with the comparison reversed, so 3, 7, 7, 2 gives 3, and
            // ties again keep the first index. foundMinIndex starts at -1 to cover the empty list.
            if (pointsChangedForMin || cachedMinIndex == empty) {
                // Index of the point with the lowest value, or -1
                if (!points.isEmpty()) {
                    Iterator indices = kotlin.collections.u_2.e(points).iterator();
                    if (indices.hasNext()) {
                        IntIterator intIterator = (IntIterator) indices;
                        lowestIndex = intIterator.next();
                        if (indices.hasNext()) {
                            Float lowestValue = ((ChartPoint) points.get(((Number) lowestIndex).intValue())).value;
                            do {
                                Object index = intIterator.next();
                                Float value = ((ChartPoint) points.get(((Number) index).intValue())).value;
                                if (((Comparable) lowestValue).compareTo((Object) value) > 0) {
                                    lowestValue = value;
                                    lowestIndex = index;
                                }
                            } while (indices.hasNext());
                        }
                    }
                    Integer found = (Integer) lowestIndex;
                    if (found != null) {
                        foundMinIndex = found;
                    }
                }
                cachedMinIndex = foundMinIndex;
                composer.p(cachedMinIndex);
            }
            int minIndex = ((Number) cachedMinIndex).intValue();
            composer.V(false);
            Modifier modifierT0 = modifier.T0(SizeKt.c);
            composer.L(354452943);
            // The drawer is rebuilt when any value it captures is reported as changed. The three
            // dirtyAll tests look for a 4 in the selectedIndex, showTimeLabels and showValues
            // slots, written by the checks at the top, instead of querying the composer again.
            boolean changedInstance = (dirtyAll & 0x70) == 32
                    | (composer.y(points) | composer.c(labelHeightPx) | composer.y(animatable) | composer.e(fillTopColor)
                    | composer.e(fillBottomColor) | composer.e(lineColor) | composer.c(strokeWidthPx))
                    | composer.c(labelPaddingPx) | composer.c(markerRadiusPx) | (dirtyAll & 0x1c00) == 2048
                    | composer.d(maxIndex) | composer.d(minIndex) | composer.K(textMeasurer) | composer.K(axisLabelStyle)
                    | (dirtyAll & 0x380) == 256 | composer.K(valueLabelStyle) | composer.e(markerColor);
            boolean invalid = composer.c(valueLabelPaddingPx) | changedInstance;
            Object cachedDrawer = composer.w();
            if (invalid || cachedDrawer == empty) {
                // LineChartDrawer is the Function1 handed to w_2.a together with modifierT0, and
                // it carries every value computed above.
                LineChartDrawer lineChartDrawer = new LineChartDrawer(points, labelHeightPx, animatable, selectedIndex,
                        labelPaddingPx, lineColor, strokeWidthPx, markerRadiusPx, showTimeLabels, maxIndex, minIndex,
                        textMeasurer, axisLabelStyle, showValues, valueLabelStyle, markerColor, valueLabelPaddingPx,
                        fillTopColor, fillBottomColor);
                composer.p(lineChartDrawer);
                cachedDrawer = lineChartDrawer;
            }
            Function1 function1 = (Function1) cachedDrawer;
            composer.V(false);
            androidx.compose.foundation.w_2.a(modifierT0, function1, composer, 0);
            // From this point the parameter holds 800, and that is the value the restart block
            // receives.
            animationDurationMs = 800;
        }
        // If composer.X() returns a scope, its d field receives a ChartSectionRecomposeBlock built
        // from the current arguments and the incoming changed word, not dirtyAll.
        k2_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new ChartSectionRecomposeBlock(points, selectedIndex, showValues, showTimeLabels,
                    (androidx.compose.ui.j_2) modifier, animate, animationDurationMs, changed);
        }
    }

    /**
     * Draws value as text next to anchor, whose high and low 32 bits hold the point's x and y
     * floats. When showValues is false the text is six asterisks. Otherwise it is the value
     * rounded half-up to two decimals, with the integer digits grouped by commas.
     */
    public static final void drawValueLabel(DrawScope scope, androidx.compose.ui.text.p0_2 textMeasurer, TextStyle style, long anchor,
            float value, boolean above, boolean showValues, float padding) {
        String text;
        if (showValues) {
            // Two decimals with the integer part grouped by commas; falls back to "0.00"
            String raw = String.valueOf(value);
            text = "0.00";
            if (raw != null && !kotlin.text.StringsKt.isBlank(raw)) {
                try {
                    List parts = kotlin.text.s_2.T(new BigDecimal(Double.parseDouble(raw))
                            .setScale(2, RoundingMode.HALF_UP).toPlainString(), new String[]{"."}, 6);
                    String wholePart = (String) parts.get(0);
                    String sign = wholePart.startsWith("-") ? "-" : "";
                    // The sign is split off first so the minus never joins a digit group. The
                    // digits are reversed, chunked in threes, joined with commas and reversed
                    // back, so grouping starts at the units digit. For example, -1234.5 becomes
                    // -1234.50, giving whole part -1234 and digits 4321, which become 432,1 and
                    // then -1,234.50.
                    String integerPart = sign + kotlin.text.StringsKt.reversed(d0_2.P(kotlin.text.u_2.g0(3,
                            kotlin.text.StringsKt.reversed(wholePart.substring(sign.length())).toString()), ",", null, null, null, 62)).toString();
                    text = parts.size() > 1 ? integerPart + "." + parts.get(1) : integerPart;
                } catch (Exception e) {}
            }
        } else {
            text = "******";
        }
        n0_2 result = androidx.compose.ui.text.p0_2.a(textMeasurer, text, style);
        long size = result.c;
        // The high and low 32-bit halves of result.c are read as integers for the text width and
        // height.
        float width = (int) (size >> 32);
        float height = (int) (size & 0xffffffffL);
        // The label is centred on anchor's x: anchor x 10 and width 40 give -10, which the clamp
        // raises to 0. If the text is wider than the limit, maxX goes negative and the upper bound
        // becomes 0.
        float centeredX = Float.intBitsToFloat((int) (anchor >> 32)) - width / 2.0F;
        float maxX = Float.intBitsToFloat((int) (scope.D() >> 32)) - width;
        float y = 0.0F;
        // The label is clamped so its right edge stays within the canvas width where it fits.
        float x = kotlin.ranges.RangesKt.coerceIn(centeredX, 0.0F, Math.max(maxX, 0.0F));
        float candidateY;
        if (above) {
            // Above the point, the text ends padding pixels over anchor's y. If that would start
            // above 0, y stays at 0 instead.
            candidateY = Float.intBitsToFloat((int) (anchor & 0xffffffffL)) - padding - height;
            if (!(candidateY < 0.0F)) {
                y = candidateY;
            }
        } else {
            // Below the point, the text starts padding pixels under anchor's y. It never starts
            // lower than the low half of scope.D() minus the text height.
            candidateY = Float.intBitsToFloat((int) (anchor & 0xffffffffL)) + padding;
            y = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)) - height;
            if (!(candidateY > y)) {
                y = candidateY;
            }
        }
        // x and y are packed back into one long with x in the high 32 bits, the same layout used
        // to read anchor.
        s0_2.a(scope, result, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
