/*
 * Orders strings by their position in a fixed list, after trimming each one and upper-casing it in
 * the default locale.
 */
package com.landaza.marketdetail.assets.vm;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class IndexComparator<T> implements Comparator<T> {
   public final List<String> order;

   public IndexComparator(List<String> order) {
      super();
      this.order = order;
   }

   @Override
   public final int compare(T first, T second) {
      List orderList = this.order;
      String firstKey = StringsKt.trim((String)first).toString().toUpperCase(Locale.getDefault());
      // Unlisted strings get index -1 and sort ahead of every listed one. Example with order [BTC,
      // ETH]: " eth" gives 1 and "xrp" gives -1, so "xrp" comes first. Entries in order must
      // already be upper-case to match.
      return ComparisonsKt.compareValues(orderList.indexOf(firstKey), orderList.indexOf(StringsKt.trim((String)second).toString().toUpperCase(Locale.getDefault())));
   }
}
