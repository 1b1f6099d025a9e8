/*
 * Three functions bound to one query string and selected by the type tag. Tag 0 is a
 * case-insensitive predicate on a MarketPair's parent market. Tag 1 hands the query to an e_2
 * object. Any other tag ranks a list of SymbolFilterBean by how closely their first, second or
 * content fields match the query, dropping beans that match nothing.
 */
package com.landaza.marketdetail.assets.vm;

import com.landaza.data.beans.MarketPair;
import com.landaza.finance.bean.SymbolFilterBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y3.e_2;

public final class MarketPairFilter  implements Function1 {
  @NotNull
  @Override
  public final Object invoke(@Nullable Object p0) {
    switch (type) {
      case 0: 
        // Example: query "usdt" matches parent market "USDT"; a null parent market does not match
        // a non-null query.
        return Boolean.valueOf(StringsKt.equals(((MarketPair)p0).getParentMarket(),  query , true));
      case 1: 
        e_2 editor = (e_2)p0;
        editor.y(0,  query );
        return Unit.INSTANCE;
      default: 
        List changeSymbloFilterBeanList = (List)p0;
        ArrayList filterBeans = new ArrayList<>();
        ArrayList firstMatches = new ArrayList<>();
        ArrayList secondMatches = new ArrayList<>();
        ArrayList firstLooseMatches = new ArrayList<>();
        ArrayList secondLooseMatches = new ArrayList<>();
        ArrayList contentMatches = new ArrayList<>();
        ArrayList containsChangedSymbols = new ArrayList<>();
        Iterator iterator = ((Iterable)changeSymbloFilterBeanList).iterator();
        // Each bean lands only in the first tier it satisfies, so it never appears twice; beans
        // that match no tier are dropped, and input order is kept within each tier.
        while (iterator.hasNext()) {
          SymbolFilterBean symbol = (SymbolFilterBean)iterator.next();
          String symbolValue = symbol.getContent();
          String symbolFirst = symbol.getFirst();
          String symbolSecond = symbol.getSecond();
          // Exact tiers need non-empty fields, so an empty query never matches exactly. startsWith
          // with an empty query is always true, so every bean with a non-empty first then goes to
          // firstLooseMatches.
          if (symbolFirst != null && symbolFirst.length() != 0 && StringsKt.equals(symbolFirst,  query, true)) {
            firstMatches.add(symbol);
          } else if (symbolSecond != null && symbolSecond.length() != 0 && StringsKt.equals(symbolSecond,  query, true)) {
            secondMatches.add(symbol);
          } else if (symbolFirst != null && symbolFirst.length() != 0 && StringsKt.startsWith(symbolFirst,  query, true)) {
            firstLooseMatches.add(symbol);
          } else if (symbolSecond != null && symbolSecond.length() != 0 && StringsKt.startsWith(symbolSecond,  query, true)) {
            secondLooseMatches.add(symbol);
          } else if (symbolValue != null && symbolValue.length() != 0 && StringsKt.startsWith(symbolValue,  query, true)) {
            contentMatches.add(symbol);
          } else if (symbolValue != null && symbolValue.length() != 0 && StringsKt.contains(symbolValue,  query, true)) {
            containsChangedSymbols.add(symbol);
          }
        }
        // Groups are appended in priority order
        filterBeans.addAll(firstMatches);
        filterBeans.addAll(secondMatches);
        filterBeans.addAll(firstLooseMatches);
        filterBeans.addAll(secondLooseMatches);
        filterBeans.addAll(contentMatches);
        filterBeans.addAll(containsChangedSymbols);
        // A new list is returned and the input list is left as it was.
        return filterBeans;
    }
  }

  public final int type;

  public final String query;

  public MarketPairFilter(String query, int type) {
    this.type = type;
    this.query = query;
  }
}
