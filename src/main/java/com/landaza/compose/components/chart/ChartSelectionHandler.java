/*
 * A single Function1 that dispatches on kind: 0 takes a DexLineChartDateEnum, 1 takes a Boolean,
 * and any other value takes a YearMonth. Each case writes a Boolean into state, then forwards the
 * input to onChanged and returns Unit.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.n1_2;

import com.landaza.data.beans.DexLineChartDateEnum;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartSelectionHandler implements Function1 {

   public final int kind;
   public final Function1 onChanged;
   public final n1_2 state;

   public ChartSelectionHandler(Function1 onChanged, n1_2 state, int kind) {
      this.kind = kind;
      this.onChanged = onChanged;
      this.state = state;
   }

   @Override
   public final Object invoke(Object inputObj) {
      switch (this.kind) {
         case 0: {
            final DexLineChartDateEnum dexLineChartDateEnum = (DexLineChartDateEnum) inputObj;
            // Kind 0 stores TRUE whichever range arrives. In this case and in kind 1 the callback
            // is optional and is skipped when null.
            this.state.setValue(Boolean.TRUE);
            Function1 callback = this.onChanged;
            if (callback != null) {
               callback.invoke(dexLineChartDateEnum);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            final boolean checked = ((Boolean) inputObj).booleanValue();
            this.state.setValue(Boolean.valueOf(checked));
            Function1 callback = this.onChanged;
            if (callback != null) {
               callback.invoke(Boolean.valueOf(checked));
            }
            return Unit.INSTANCE;
         }
         default: {
            // Any kind other than 0 or 1 lands here. The input must be a YearMonth or the cast
            // throws, and state is reset to FALSE before the value is forwarded.
            final YearMonth yearMonth = (YearMonth) inputObj;
            this.state.setValue(Boolean.FALSE);
            this.onChanged.invoke(yearMonth);
            return Unit.INSTANCE;
         }
      }
   }
}
