/*
 * Implements Function1 with two unrelated bodies chosen by $r8$classId, which each constructor
 * sets. The list constructor (0) yields a draw callback that scales numbers between their minimum
 * and maximum, spreads them evenly across the width, and strokes them as one path in the stored
 * colour. That path is clipped to the width the Animatable has revealed. The view-model
 * constructor (1) yields an error callback that wraps the received Throwable, the
 * DexDepositViewModel, the long and the String into a DepositErrorLoggerTask and passes it to
 * TelemetryUtils.runOnIo. MiniLineChart builds the first variant.
 */
package com.landaza.compose.components.chart;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.drawscope.a_2;

import app.bridge.BuilderUtils;
import app.telemetry.TelemetryUtils;

import com.landaza.dexasset.deposit.viewmodel.DepositErrorLoggerTask;
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LineChartDrawer2 implements Function1 {
    public final int $r8$classId;
    /**
     * Holds the Animatable in variant 0 and the String in variant 1. target holds the List or the
     * DexDepositViewModel, and color holds either the line colour or the long given to the error
     * task.
     */
    public final Object extra;
    public final long color;
    public final Object target;

    public LineChartDrawer2(DexDepositViewModel dexDepositViewModel, long j, String str) {
        this.$r8$classId = 1;
        this.target = dexDepositViewModel;
        this.color = j;
        this.extra = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                {
                    List values = (List) this.target;
                    Animatable animatable = (Animatable) this.extra;
                    long lineColor = this.color;
                    DrawScope scope = (DrawScope) obj;
                    Unit result;
                    // A line needs two points, so fewer draw nothing; this also keeps the divisor
                    // values.size() - 1 above zero.
                    if (values.size() < 2) {
                        result = Unit.INSTANCE;
                    } else {
                        float width = Float.intBitsToFloat((int) (scope.D() >> 32));
                        // The Animatable's value from animatable.e(), multiplied by the canvas
                        // width, gives how far the line is shown. For example, 0.5 on a 300-wide
                        // canvas reveals 150, and 0 or less draws nothing.
                        float revealWidth = ((Number) animatable.e()).floatValue() * width;
                        if (revealWidth <= 0.0F) {
                            result = Unit.INSTANCE;
                        } else {
                            Iterator minIterator = values.iterator();
                            if (!minIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            float minValue = ((Number) minIterator.next()).floatValue();
                            while (minIterator.hasNext()) {
                                minValue = Math.min(minValue, ((Number) minIterator.next()).floatValue());
                            }
                            Iterator maxIterator = values.iterator();
                            if (!maxIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            float maxValue = ((Number) maxIterator.next()).floatValue();
                            while (maxIterator.hasNext()) {
                                maxValue = Math.max(maxValue, ((Number) maxIterator.next()).floatValue());
                            }
                            // A flat series would divide by zero, so range falls back to 1 and
                            // every point lands at topPadding + chartHeight, the bottom of the
                            // padded area.
                            float range = maxValue == minValue ? 1.0F : maxValue - minValue;
                            float paddingDp = 4;
                            float topPadding = scope.A1(paddingDp);
                            float bottomPadding = scope.A1(paddingDp);
                            // chartHeight is the canvas height minus scope.A1(4) taken once for
                            // each edge.
                            float chartHeight = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL)) - topPadding
                                    - bottomPadding;
                            ArrayList points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                            Iterator valueIterator = values.iterator();
                            int index = 0;
                            while (valueIterator.hasNext()) {
                                Object item = valueIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                float value = ((Number) item).floatValue();
                                // Points are spaced evenly: with 3 values the fractions are 0, 0.5
                                // and 1, so on a 300-wide canvas x is 0, 150 and 300. y flips the
                                // scale so larger values sit higher. For 10, 20, 15, the 20 maps
                                // to topPadding, the 10 to topPadding + chartHeight, and the 15
                                // halfway between.
                                float fraction = (float) index / (values.size() - 1);
                                Float x = Float.intBitsToFloat((int) (scope.D() >> 32)) * fraction;
                                Float y = topPadding + chartHeight - (value - minValue) / range * chartHeight;
                                points.add(new Pair(x, y));
                                index = nextIndex;
                            }
                            float height = Float.intBitsToFloat((int) (scope.D() & 0xffffffffL));
                            a_2.b drawContext = scope.C1();
                            long previousSize = drawContext.d();
                            // drawContext.a().m() runs before the clip is set. The finally block
                            // passes drawContext and previousSize to BuilderUtils.restoreCanvas
                            // even if building or drawing the path throws.
                            drawContext.a().m();
                            try {
                                // Only the revealed part of the line is drawn
                                drawContext.a.c(0.0F, 0.0F, revealWidth, height, 1);
                                androidx.compose.ui.graphics.l_2 path = androidx.compose.ui.graphics.p_2.a();
                                // The path takes the first point through path.a and every later
                                // point, in list order, through path.c.
                                path.a(((Number) ((Pair) CollectionsKt.first(points)).getFirst()).floatValue(),
                                        ((Number) ((Pair) CollectionsKt.first(points)).getSecond()).floatValue());
                                int size = points.size();
                                for (int i = 1; i < size; i++) {
                                    path.c(((Number) ((Pair) points.get(i)).getFirst()).floatValue(),
                                            ((Number) ((Pair) points.get(i)).getSecond()).floatValue());
                                }
                                DrawScope.s0(scope, path, lineColor,
                                        new Stroke(scope.A1(1), 0.0F, 0, 0, null, 30), 52);
                            } finally {
                                BuilderUtils.restoreCanvas(drawContext, previousSize);
                            }
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
            default:
                {
                    DexDepositViewModel dexDepositViewModel = (DexDepositViewModel) this.target;
                    String str = (String) this.extra;
                    Throwable error = (Throwable) obj;
                    // The Throwable arrives as the only argument, and the callback returns Unit
                    // right after passing the task to TelemetryUtils.runOnIo.
                    TelemetryUtils.runOnIo(new DepositErrorLoggerTask(error, dexDepositViewModel, this.color, str));
                    return Unit.INSTANCE;
                }
        }
    }

    public LineChartDrawer2(List list, Animatable animatable, long j) {
        this.$r8$classId = 0;
        this.target = list;
        this.extra = animatable;
        this.color = j;
    }
}
