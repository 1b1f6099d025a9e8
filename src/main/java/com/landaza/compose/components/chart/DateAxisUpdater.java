/*
 * Function2 that stores one DateAxis call's arguments, including the original changed flags, and
 * replays DateAxis with them when invoked with a composer. DateAxis creates it at its end and
 * places it in the scope's d field.
 */
package com.landaza.compose.components.chart;

import com.landaza.data.beans.DexLineChartDateEnum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateAxisUpdater implements Function2 {

   public final boolean showDates;
   public final List dates;
   public final boolean showTime;
   public final DexLineChartDateEnum selectedRange;
   public final Function1 onRangeSelected;
   /**
    * This is the modifier as DateAxis resolved it: non-null after a full pass, the caller's own
    * value after a skip.
    */
   public final androidx.compose.ui.j_2 modifier;
   public final int changed;

   public DateAxisUpdater(boolean showDates, List dates, boolean showTime,
         DexLineChartDateEnum selectedRange, Function1 onRangeSelected,
         androidx.compose.ui.j_2 modifier, int changed) {
      this.showDates = showDates;
      this.dates = dates;
      this.showTime = showTime;
      this.selectedRange = selectedRange;
      this.onRangeSelected = onRangeSelected;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
      ((Integer) changedObj).getClass();
      // Bit 0 is ORed into the stored changed before b_2.p. The Integer second argument is only
      // cast, so a null or non-Integer value throws.
      int changedValue = com.google.firebase.b_2.p(this.changed | 1);
      DateAxisKt.DateAxis(this.showDates, this.dates, this.showTime, this.selectedRange, this.onRangeSelected, this.modifier, composer, changedValue);
      return Unit.INSTANCE;
   }
}
