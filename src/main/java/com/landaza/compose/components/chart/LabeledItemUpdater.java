/*
 * Function2 that stores one LabeledItem call's arguments, including both flag words, and replays
 * LabeledItem with them when invoked with a composer. LabeledItem builds it at its end and stores
 * it in the scope's d field.
 */
package com.landaza.compose.components.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledItemUpdater implements Function2 {

   public final String title;
   public final String subtitle;
   public final String value;
   public final String unit;
   public final long valueColor;
   public final boolean selected;
   public final Function0 onSelect;
   /**
    * onClick and onIconClick hold the values after LabeledItem's defaulting. They are null when
    * the body ran with bit 128 or bit 256 of changedDefault set.
    */
   public final Function0 onClick;
   public final Function0 onIconClick;
   public final androidx.compose.ui.j_2 modifier;
   public final int changed;
   /**
    * changedDefault is replayed as is, so the defaulted parameters keep being treated as defaults.
    */
   public final int changedDefault;

   public LabeledItemUpdater(String title, String subtitle, String value, String unit,
         long valueColor, boolean selected, Function0 onSelect, Function0 onClick,
         Function0 onIconClick, androidx.compose.ui.j_2 modifier, int changed,
         int changedDefault) {
      this.title = title;
      this.subtitle = subtitle;
      this.value = value;
      this.unit = unit;
      this.valueColor = valueColor;
      this.selected = selected;
      this.onSelect = onSelect;
      this.onClick = onClick;
      this.onIconClick = onIconClick;
      this.modifier = modifier;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
      ((Integer) changedObj).getClass();
      // Only changed gets bit 0 ORed in before b_2.p. The Integer argument is just cast and
      // otherwise ignored.
      int changedValue = com.google.firebase.b_2.p(this.changed | 1);
      LabeledItemKt.LabeledItem(this.title, this.subtitle, this.value, this.unit, this.valueColor,
            this.selected, this.onSelect, this.onClick, this.onIconClick, this.modifier, composer,
            changedValue, this.changedDefault);
      return Unit.INSTANCE;
   }
}
