/*
 * Function2 that stores the arguments for PortfolioChartKt.PortfolioChart and calls PortfolioChart
 * again with those same arguments each time it is invoked with a composer. It follows the same
 * replay pattern as DateAxisUpdater and LabeledItemUpdater, which DateAxis and LabeledItem attach
 * to the scope returned by composerImpl.X().
 */
package com.landaza.compose.components.chart;

import com.landaza.data.beans.DexLineChartDateEnum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartSectionUpdater implements Function2 {

   public final List dates;
   public final DexLineChartDateEnum selectedRange;
   public final ChartMode mode;
   public final boolean showTime;
   public final androidx.compose.ui.j_2 modifier;
   public final Function2 content;
   public final Function0 onClick;
   public final Function1 onSelect;

   public ChartSectionUpdater(List dates, DexLineChartDateEnum selectedRange,
         ChartMode mode, boolean showTime, androidx.compose.ui.j_2 modifier,
         Function2 content, Function0 onClick, Function1 onSelect, int changed) {
      this.dates = dates;
      this.selectedRange = selectedRange;
      this.mode = mode;
      this.showTime = showTime;
      this.modifier = modifier;
      this.content = content;
      this.onClick = onClick;
      this.onSelect = onSelect;
   }

   @Override
   public final Object
   invoke(Object composerObj, Object changedObj) {
      androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
      ((Integer) changedObj).getClass();
      // The changed value is derived from the fixed constant 1794433 through b_2.p, not from the
      // Integer argument. That argument is only cast, so a null or non-Integer second argument
      // throws.
      int changedValue = com.google.firebase.b_2.p(1794433);
      PortfolioChartKt.PortfolioChart(
         this.dates, this.selectedRange, this.mode, this.showTime, this.modifier, this.content, this.onClick, this.onSelect, composer, changedValue);
      return Unit.INSTANCE;
   }
}
