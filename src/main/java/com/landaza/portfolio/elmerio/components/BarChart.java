/*
 * Draws a monthly bar chart of signed values with a y-axis, a plot area that takes taps, a
 * first-and-last date row, and a popup for the chosen bar. The scale is symmetric: the largest
 * absolute bar value is rounded up to a tidy step, and nine ticks run from four steps above zero
 * to four below. Several state holders are created once and shared. selectedIndex links the
 * pointer handler, the drawer and the popup's dismiss action. animatable, startHeights, endHeights
 * and isFirstRun link the effect block to the drawer, and chartEnabled reaches the effect, the
 * handler and the drawer.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.w_2;
import androidx.compose.material.u2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColorScheme;
import app.elmerio.PnlBar;
import app.di3.TinkKeyAdapter;
import theme.AppThemeProviders;
import typography.AppTypography;
import app.stub.MathUtil;

import com.landaza.growth.points.ClearValueAction;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.d0_2;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BarChart {
  /**
   * Month-then-day pattern with two digits each, used only for the labels under the first and last
   * bars.
   */
  @NotNull public static final DateTimeFormatter dateFormatter;
  /**
   * Width of the tick-label column; the date row's start offset adds it to the plot padding so the
   * dates sit under the plot rather than under the labels.
   */
  public static final float yAxisWidth;

  /**
   * bars supplies each bar's value and date; an empty list still draws, with a 0-to-4 scale and
   * blank date labels. month and showFrameOnly reach only the effect block, and a null modifier
   * falls back to the plain companion.
   */
  public static final void BarChart(
          @NotNull final List<PnlBar> bars,
          @NotNull final YearMonth month,
          final boolean showFrameOnly,
          @Nullable androidx.compose.ui.j_2 modifier,
          @Nullable androidx.compose.runtime.k_2 composer,
          final int changed) {
    androidx.compose.runtime.m_2 composerH = composer.h(352475666);
    // Each parameter gets its own group of bits, set to the higher value when the argument differs
    // from the last call. The fourth group belongs to modifier.
    int dirty = changed | (composerH.y(bars) ? 4 : 2) | (composerH.y(month) ? 32 : 16) | (composerH.a(showFrameOnly) ? 256 : 128) | (composerH.y(modifier) ? 2048 : 1024);
    // Holds the modifier handed to the restart lambda at the end; both branches set it to the
    // caller's modifier.
    androidx.compose.ui.j_2 modifier3;
    // Skipping is allowed only when none of bars, month, showFrameOnly or modifier is flagged changed and
    // the composer permits it. Otherwise the whole tree below is rebuilt.
    if ((dirty & 0x493) == 1170 && composerH.i()) {
      composerH.D();
      modifier3 = modifier;
    } else {
      // All five colours come from the theme's colour scheme: positive and negative text colours
      // for the bars, two line colours for the drawer, and the tertiary text colour for every
      // label.
      p0_2 colorsLocal = AppThemeProviders.colorsLocal;
      long teal = ((AppColorScheme) composerH.M(colorsLocal)).textColors.positive;
      long red = ((AppColorScheme) composerH.M(colorsLocal)).textColors.negative;
      long gray = ((AppColorScheme) composerH.M(colorsLocal)).lineColors.secondary;
      long promptColor = ((AppColorScheme) composerH.M(colorsLocal)).lineColors.primary;
      long contentColor = ((AppColorScheme) composerH.M(colorsLocal)).textColors.tertiary;
      // Stays null when bars is empty; otherwise it becomes the largest absolute value, so 120,
      // -340 and 50 give 340 and negative bars size the scale as much as positive ones.
      Double maxAbs = null;
      Iterator<PnlBar> barIterator = bars.iterator();
      if (barIterator.hasNext()) {
        double abs = Math.abs(barIterator.next().value.doubleValue());
        while (barIterator.hasNext()) {
          abs = Math.max(abs, Math.abs(barIterator.next().value.doubleValue()));
        }
        maxAbs = abs;
      }
      double maxValue = 0.0d;
      // A maximum of exactly zero is treated like an empty list, leaving maxValue at 0 so the step
      // falls back to 1 below.
      if (maxAbs != null) {
        maxAbs = maxAbs.doubleValue() > 0.0d ? maxAbs : null;
        maxValue = maxAbs != null ? maxAbs.doubleValue() : 0.0d;
      }
      double tickCount = 4;
      // The raw step divides the largest magnitude into four parts, one per tick above zero.
      double step = maxValue / tickCount;
      // Round the raw tick step up to 1, 2, 2.5, 5 or 10 times a power of ten
      if (step <= 0.0d) {
        step = 1.0d;
      } else {
        // For maxValue 340 the raw step is 85, the magnitude is 10 and the fraction 8.5 rounds up
        // to 10, giving a step of 100 and an axis of 400. For 90 the step 22.5 has fraction 2.25
        // and becomes 25.
        double magnitude = Math.pow(10.0d, Math.floor(Math.log10(step)));
        double fraction = step / magnitude;
        step = (fraction <= 1.0d ? 1.0d : fraction <= 2.0d ? 2.0d : fraction <= 2.5d ? 2.5d : fraction <= 5.0d ? 5.0d : 10.0d) * magnitude;
      }
      // Rounding only raises the step, so four steps always reach at least maxValue and the
      // tallest bar fits inside the axis; with no data this is 4.
      float axisMax = (float) (tickCount * step);
      // Axis ticks from +4 steps down to -4 steps
      kotlin.ranges.c tickRange = new kotlin.ranges.c(4, -4, -1);
      // Yields nine values, largest first, so the tick column lists them top to bottom; with step
      // 100 they are 400, 300 and so on down to -400.
      ArrayList<Double> tickValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickRange, 10));
      Iterator tickIterator = tickRange.iterator();
      while (tickIterator.hasNext()) {
        tickValues.add(Double.valueOf(((IntIterator) tickIterator).nextInt() * step));
      }
      // Always nine here; passed to the drawer and used as one of its rebuild keys.
      final int size = tickValues.size();
      composerH.L(-1675083006);
      boolean barsChanged = composerH.K(bars);
      Object selectedIndexSlot = composerH.w();
      Object empty = androidx.compose.runtime.k_2.a_2.a;
      // A new holder starting at null (nothing selected) is made on first composition and whenever
      // barsChanged is true, so an index picked on an older list is dropped.
      if (barsChanged || selectedIndexSlot == empty) {
        selectedIndexSlot = androidx.compose.runtime.i_2.h(null);
        composerH.p(selectedIndexSlot);
      }
      final n1_2 selectedIndex = (n1_2) selectedIndexSlot;
      composerH.V(false);
      Integer index = (Integer) selectedIndex.getValue();
      // With no index the popup further down is skipped.
      final PnlBar selectedBar = index != null ? d0_2.L(index.intValue(), bars) : null;
      composerH.L(-1675061264);
      Object animatableSlot = composerH.w();
      if (animatableSlot == empty) {
        animatableSlot = androidx.compose.animation.core.b_2.a(1.0f);
        composerH.p(animatableSlot);
      }
      // Built only when its slot is empty, so the same instance lives across recompositions and is
      // shared by the effect block and the drawer.
      final Animatable animatable = (Animatable) animatableSlot;
      // startHeights and endHeights both begin as empty lists and are handed to the effect block
      // and the drawer, never read directly in this method.
      Object startHeightsSlot = androidx.core.view.e_2.l(-1675059510, composerH, false);
      if (startHeightsSlot == empty) {
        startHeightsSlot = androidx.compose.runtime.i_2.h(EmptyList.INSTANCE);
        composerH.p(startHeightsSlot);
      }
      final n1_2 startHeights = (n1_2) startHeightsSlot;
      Object endHeightsSlot = androidx.core.view.e_2.l(-1675056918, composerH, false);
      if (endHeightsSlot == empty) {
        endHeightsSlot = androidx.compose.runtime.i_2.h(EmptyList.INSTANCE);
        composerH.p(endHeightsSlot);
      }
      final n1_2 endHeights = (n1_2) endHeightsSlot;
      Object firstRunSlot = androidx.core.view.e_2.l(-1675054538, composerH, false);
      if (firstRunSlot == empty) {
        firstRunSlot = androidx.compose.runtime.i_2.h(Boolean.TRUE);
        composerH.p(firstRunSlot);
      }
      // Starts true and is shared by the effect block and the drawer.
      final n1_2 isFirstRun = (n1_2) firstRunSlot;
      Object previousKeySlot = androidx.core.view.e_2.l(-1675052766, composerH, false);
      if (previousKeySlot == empty) {
        previousKeySlot = androidx.compose.runtime.i_2.h(null);
        composerH.p(previousKeySlot);
      }
      // Starts null and is given only to the effect block.
      final n1_2 previousKey = (n1_2) previousKeySlot;
      Object enabledSlot = androidx.core.view.e_2.l(-1675047242, composerH, false);
      if (enabledSlot == empty) {
        enabledSlot = androidx.compose.runtime.i_2.h(Boolean.TRUE);
        composerH.p(enabledSlot);
      }
      // Starts true; besides the effect block and the drawer, its current value is passed with
      // bars as a key to the pointer modifier, and it is also handed to the pointer handler.
      final n1_2 chartEnabled = (n1_2) enabledSlot;
      Object lastUpdateSlot = androidx.core.view.e_2.l(-1675045324, composerH, false);
      if (lastUpdateSlot == empty) {
        lastUpdateSlot = androidx.compose.runtime.i_2.h(0L);
        composerH.p(lastUpdateSlot);
      }
      // Starts at zero and is given only to the effect block.
      final n1_2 lastUpdateMillis = (n1_2) lastUpdateSlot;
      composerH.V(false);
      Boolean showFrameOnlyKey = showFrameOnly;
      composerH.L(-1675041865);
      // The masked test is true when showFrameOnly's changed bits are set; the block is also
      // rebuilt when bars, axisMax, month or animatable differ, so it never holds a stale scale or
      // month.
      boolean effectChanged = (dirty & 0x380) == 256 | composerH.y(bars) | composerH.c(axisMax) | composerH.y(month) | composerH.y(animatable);
      Object effectSlot = composerH.w();
      if (effectChanged || effectSlot == empty) {
        effectSlot = new PnlBarChartKt$PnlBarChart$1$1(showFrameOnly, bars, axisMax, month, animatable, chartEnabled, lastUpdateMillis, previousKey, endHeights, startHeights, isFirstRun, null);
        composerH.p(effectSlot);
      }
      Function2 effectBlock = (Function2) effectSlot;
      composerH.V(false);
      // Only bars and showFrameOnly go in as keys here; axisMax, month and the shared holders
      // reach the block through the values it captured.
      r0_2.f(bars, showFrameOnlyKey, effectBlock, composerH);
      androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
      // The outer box holds the chart column and, when a bar is selected, the popup layered above
      // it.
      androidx.compose.ui.j_2 boxModifier = SizeKt.c(modifier != null ? modifier : modifierCompanion, 1.0f);
      androidx.compose.ui.f_2 topStart = androidx.compose.ui.d_2.a_2.a;
      n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
      int keyHash = Long.hashCode(composerH.k());
      b2_2 localScope = composerH.Q();
      androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(composerH, boxModifier);
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
      composerH.B();
      if (composerH.S) {
        composerH.C(constructor);
      } else {
        composerH.n();
      }
      Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
      x3_2.d(composerH, boxPolicy, setMeasurePolicy);
      Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
      x3_2.d(composerH, localScope, setLocals);
      Integer boxKeyHash = keyHash;
      Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
      x3_2.a(composerH, boxKeyHash, setKeyHash);
      Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
      x3_2.c(composerH, applyNode);
      Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
      x3_2.d(composerH, boxMaterialized, setModifier);
      // The column stacks the chart row (tick labels, then plot) above the date row.
      androidx.compose.ui.j_2 columnModifier = SizeKt.c(modifierCompanion, 1.0f);
      z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerH, 0);
      int columnKeyHash = Long.hashCode(composerH.k());
      b2_2 columnLocalScope = composerH.Q();
      androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composerH, columnModifier);
      composerH.B();
      if (composerH.S) {
        composerH.C(constructor);
      } else {
        composerH.n();
      }
      x3_2.d(composerH, columnPolicy, setMeasurePolicy);
      x3_2.d(composerH, columnLocalScope, setLocals);
      nodes.NodeUpdates.applyCompositeKeyHash(columnKeyHash, composerH, setKeyHash, composerH, applyNode);
      x3_2.d(composerH, columnMaterialized, setModifier);
      androidx.compose.ui.j_2 chartRowModifier = SizeKt.d(SizeKt.c(modifierCompanion, 1.0f), 220);
      androidx.compose.foundation.layout.f_2.j rowArrangement = androidx.compose.foundation.layout.f_2.a;
      androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.j;
      r2_2 chartRowPolicy = p2_2.a(rowArrangement, centerVertically, composerH, 0);
      int chartRowKeyHash = Long.hashCode(composerH.k());
      b2_2 chartRowLocalScope = composerH.Q();
      androidx.compose.ui.j_2 chartRowMaterialized = ComposedModifierKt.c(composerH, chartRowModifier);
      composerH.B();
      if (composerH.S) {
        composerH.C(constructor);
      } else {
        composerH.n();
      }
      x3_2.d(composerH, chartRowPolicy, setMeasurePolicy);
      x3_2.d(composerH, chartRowLocalScope, setLocals);
      nodes.NodeUpdates.applyCompositeKeyHash(chartRowKeyHash, composerH, setKeyHash, composerH, applyNode);
      x3_2.d(composerH, chartRowMaterialized, setModifier);
      androidx.compose.ui.j_2 axisFillHeight = SizeKt.b(modifierCompanion, 1.0f);
      float axisWidth = yAxisWidth;
      // The same axisWidth feeds the tick column here and the date row's start offset further
      // down.
      androidx.compose.ui.j_2 axisModifier = SizeKt.m(axisFillHeight, axisWidth);
      z_2 axisPolicy = x_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.o, composerH, 54);
      int axisKeyHash = Long.hashCode(composerH.k());
      b2_2 axisLocalScope = composerH.Q();
      androidx.compose.ui.j_2 axisMaterialized = ComposedModifierKt.c(composerH, axisModifier);
      composerH.B();
      if (composerH.S) {
        composerH.C(constructor);
      } else {
        composerH.n();
      }
      x3_2.d(composerH, axisPolicy, setMeasurePolicy);
      x3_2.d(composerH, axisLocalScope, setLocals);
      nodes.NodeUpdates.applyCompositeKeyHash(axisKeyHash, composerH, setKeyHash, composerH, applyNode);
      x3_2.d(composerH, axisMaterialized, setModifier);
      composerH.L(1298284207);
      for (Double tick : tickValues) {
        // The tick is scaled by 100, passed through MathUtil.round and divided back. When the
        // result equals its long cast it prints without a fraction, so 100.0 prints as 100, while
        // a 2.5 step keeps labels such as 7.5 and -2.5.
        double rounded = MathUtil.round(tick.doubleValue() * 100) / 100.0d;
        long whole = (long) rounded;
        String label = rounded == whole ? String.valueOf(whole) : String.valueOf(rounded);
        v0_2 labelStyle = ((AppTypography) composerH.M(AppThemeProviders.typographyLocal)).btnLink4;
        x6_2.b(label, null, contentColor, 0L, null, 0L, new i1.g_2(6), 0L, 0, false, 0, 0, null, labelStyle, composerH, 0, 0, 65018);
      }
      composerH.V(false);
      composerH.V(true);
      if (!(1.0f > 0.0d)) {
        u.a_2.a("invalid weight; must be greater than zero");
      }
      androidx.compose.ui.j_2 weightedModifier = SizeKt.b(new q1_2(1.0f, true), 1.0f);
      // The date row's start offset reuses this value, added to axisWidth.
      float plotPadding = 8;
      androidx.compose.ui.j_2 plotModifier = d2.j(weightedModifier, plotPadding, 0.0f, 0.0f, 0.0f, 14);
      Boolean pointerKey = (Boolean) chartEnabled.getValue();
      composerH.L(1054807135);
      // The handler is rebuilt when bars or the selectedIndex holder change; it receives the same
      // chartEnabled and selectedIndex holders as the drawer, so selecting a bar affects both the
      // highlight and the popup.
      boolean handlerChanged = composerH.y(bars) | composerH.K(selectedIndex);
      Object handlerSlot = composerH.w();
      if (handlerChanged || handlerSlot == empty) {
        handlerSlot = new PnlBarChartPointerHandler(bars, chartEnabled, selectedIndex);
        composerH.p(handlerSlot);
      }
      PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerSlot;
      composerH.V(false);
      androidx.compose.ui.j_2 pointerModifier = androidx.compose.ui.input.pointer.h0_2.c(plotModifier, bars, pointerKey, pointerInputEventHandler);
      n0_2 plotPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
      int plotKeyHash = Long.hashCode(composerH.k());
      b2_2 plotLocalScope = composerH.Q();
      androidx.compose.ui.j_2 plotMaterialized = ComposedModifierKt.c(composerH, pointerModifier);
      Function0<ComposeUiNode> plotConstructor = ComposeUiNode.Companion.b;
      composerH.B();
      if (composerH.S) {
        composerH.C(plotConstructor);
      } else {
        composerH.n();
      }
      Function2<ComposeUiNode, n0_2, Unit> plotSetMeasurePolicy = ComposeUiNode.Companion.f;
      x3_2.d(composerH, plotPolicy, plotSetMeasurePolicy);
      Function2<ComposeUiNode, b0_2, Unit> plotSetLocals = ComposeUiNode.Companion.e;
      x3_2.d(composerH, plotLocalScope, plotSetLocals);
      Integer plotBoxKeyHash = plotKeyHash;
      Function2<ComposeUiNode, Integer, Unit> plotSetKeyHash = ComposeUiNode.Companion.g;
      x3_2.a(composerH, plotBoxKeyHash, plotSetKeyHash);
      Function1<ComposeUiNode, Unit> plotApplyNode = ComposeUiNode.Companion.h;
      x3_2.c(composerH, plotApplyNode);
      Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> plotSetModifier = ComposeUiNode.Companion.d;
      x3_2.d(composerH, plotMaterialized, plotSetModifier);
      FillElement fillMaxSize = SizeKt.c;
      composerH.L(1298350960);
      // Rebuild keys cover the tick count, the four colours, bars, animatable and selectedIndex.
      // chartEnabled, startHeights, endHeights and isFirstRun are captured without being keys, so
      // the drawer always sees their current contents through the shared holders.
      boolean drawChanged = composerH.d(size) | composerH.e(promptColor) | composerH.e(gray) | composerH.y(bars) | composerH.y(animatable) | composerH.K(selectedIndex) | composerH.e(teal) | composerH.e(red);
      Object drawSlot = composerH.w();
      if (drawChanged || drawSlot == empty) {
        drawSlot = new BarChartDrawer(size, promptColor, gray, bars, animatable, chartEnabled, selectedIndex, teal, red, startHeights, endHeights, isFirstRun);
        composerH.p(drawSlot);
      }
      Function1 onDraw = (Function1) drawSlot;
      composerH.V(false);
      w_2.a(fillMaxSize, onDraw, composerH, 6);
      composerH.V(true);
      composerH.V(true);
      // The start offset is axisWidth plus plotPadding, matching the tick column width and the
      // plot's inset in the row above.
      androidx.compose.ui.j_2 dateRowModifier = d2.j(SizeKt.c(modifierCompanion, 1.0f), axisWidth + plotPadding, 6, 0.0f, 0.0f, 12);
      r2_2 dateRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, centerVertically, composerH, 6);
      int dateRowKeyHash = Long.hashCode(composerH.k());
      b2_2 dateRowLocalScope = composerH.Q();
      androidx.compose.ui.j_2 dateRowMaterialized = ComposedModifierKt.c(composerH, dateRowModifier);
      composerH.B();
      if (composerH.S) {
        composerH.C(plotConstructor);
      } else {
        composerH.n();
      }
      x3_2.d(composerH, dateRowPolicy, plotSetMeasurePolicy);
      x3_2.d(composerH, dateRowLocalScope, plotSetLocals);
      nodes.NodeUpdates.applyCompositeKeyHash(dateRowKeyHash, composerH, plotSetKeyHash, composerH, plotApplyNode);
      x3_2.d(composerH, dateRowMaterialized, plotSetModifier);
      // Only the first and last bars are labelled; an empty list leaves both labels as empty
      // strings rather than skipping the row.
      PnlBar firstBar = CollectionsKt.firstOrNull(bars);
      LocalDate firstDate = firstBar != null ? firstBar.date : null;
      DateTimeFormatter dateTimeFormatter = dateFormatter;
      String firstLabel = firstDate != null ? firstDate.format(dateTimeFormatter) : null;
      if (firstLabel == null) {
        firstLabel = "";
      }
      PnlBar lastBar = CollectionsKt.lastOrNull(bars);
      LocalDate lastDate = lastBar != null ? lastBar.date : null;
      String lastLabel = lastDate != null ? lastDate.format(dateTimeFormatter) : null;
      if (lastLabel == null) {
        lastLabel = "";
      }
      p0_2 typographyLocal = AppThemeProviders.typographyLocal;
      x6_2.b(firstLabel, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerH.M(typographyLocal)).btnLink4, composerH, 0, 0, 65530);
      x6_2.b(lastLabel, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerH.M(typographyLocal)).btnLink4, composerH, 0, 0, 65530);
      composerH.V(true);
      composerH.V(true);
      composerH.L(-1184183431);
      // The popup appears only while an index is set and resolves to a bar; it is aligned to the
      // box's top centre, over the chart.
      if (selectedBar != null) {
        androidx.compose.ui.f_2 topCenter = androidx.compose.ui.d_2.a_2.h;
        androidx.compose.ui.j_2 popupModifier = BoxScopeInstance.a.h(modifierCompanion, topCenter);
        n0_2 popupPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
        int popupKeyHash = Long.hashCode(composerH.k());
        b2_2 popupLocalScope = composerH.Q();
        androidx.compose.ui.j_2 popupMaterialized = ComposedModifierKt.c(composerH, popupModifier);
        composerH.B();
        if (composerH.S) {
          composerH.C(plotConstructor);
        } else {
          composerH.n();
        }
        x3_2.d(composerH, popupPolicy, plotSetMeasurePolicy);
        x3_2.d(composerH, popupLocalScope, plotSetLocals);
        nodes.NodeUpdates.applyCompositeKeyHash(popupKeyHash, composerH, plotSetKeyHash, composerH, plotApplyNode);
        x3_2.d(composerH, popupMaterialized, plotSetModifier);
        BigDecimal selectedValue = selectedBar.value;
        LocalDate selectedDate = selectedBar.date;
        composerH.L(-567628405);
        boolean dismissChanged = composerH.K(selectedIndex);
        Object dismissSlot = composerH.w();
        if (dismissChanged || dismissSlot == empty) {
          // Built once per selectedIndex holder and given to the popup as its dismiss callback,
          // with the selected bar's value and date as content.
          dismissSlot = new ClearValueAction(selectedIndex, 5);
          composerH.p(dismissSlot);
        }
        Function0 onDismiss = (Function0) dismissSlot;
        composerH.V(false);
        PnlDayPopup.DayPopup(selectedValue, selectedDate, onDismiss, false, composerH, 3072, 0);
        composerH.V(true);
      }
      composerH.V(false);
      composerH.V(true);
      modifier3 = modifier;
    }
    // The restart lambda captures the original arguments and the caller's changed value, not
    // dirty, so a re-run recomputes the change bits itself.
    k2_2 scope = composerH.X();
    if (scope != null) {
      scope.d = new u2_2(bars, month, showFrameOnly, modifier3, changed, 3);
    }
  }

  static {
    // Both constants are set once, before any call to the chart.
    dateFormatter = DateTimeFormatter.ofPattern("MM-dd");
    yAxisWidth = 40;
  }
}
