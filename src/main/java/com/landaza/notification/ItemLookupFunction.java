package com.landaza.notification;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Index lambda over items. Mode 0 returns the item's id. Mode 1 returns null, but it still calls
 * get, so an out-of-range index throws in both modes.
 */
public final class ItemLookupFunction implements Function1 {
   // 0 maps an index to the item's id, 1 only reads the item at the index
   public final int mode;
   public final List items;

   public ItemLookupFunction(Object spec, List items) {
      this.mode = 0;
      this.items = items;
   }

   public ItemLookupFunction(List items) {
      this.mode = 1;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      switch (this.mode) {
         case 0:
            NotificationItem item = (NotificationItem)this.items.get(((Number)index).intValue());
            return item.getId();
         default:
            this.items.get(((Number)index).intValue());
            return null;
      }
   }
}
