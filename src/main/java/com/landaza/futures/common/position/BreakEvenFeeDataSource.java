/*
 * Applies a position-fee response to the owning PositionFeeRepository's feeMap. onSuccess first
 * drops a response whose generation no longer matches the repository's. It then indexes the rows
 * by a key built from position side and symbol, merges them into feeMap and calls onComplete. When
 * this source's generation also equals the repository's requestCount the response counts as a full
 * refresh: the stale flag is cleared, cachedSymbols becomes this request's symbol set, and feeMap
 * keys missing from the response are removed.
 */
package com.landaza.futures.common.position;

import androidx.appcompat.widget.w_2;

import com.landaza.futures.common.bean.PositionFeeBean;
import com.landaza.util.AppConfig;

import app.observer2.ResultObserver;
import io.sentry.android.core.b1_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BreakEvenFeeDataSource extends ResultObserver<List<? extends PositionFeeBean>> {
   public final int requestGeneration;
   public final PositionFeeRepository owner;
   public final int generation;
   public final Set<String> symbolSet;
   public final Function0<Unit> onComplete;

   public BreakEvenFeeDataSource(int requestGeneration, PositionFeeRepository owner, int generation, Set<String> symbolSet, Function0<Unit> onComplete) {
      this.requestGeneration = requestGeneration;
      this.owner = owner;
      this.generation = generation;
      this.symbolSet = symbolSet;
      this.onComplete = onComplete;
   }

   @Override
   public final void onFailure(Throwable error) {
      // On failure nothing in the repository changes and onComplete is not called; the log line is
      // written only when debugging is enabled.
      String message = androidx.appcompat.widget.a_2.q("position-fee failed, break-even shows '--': ",
            error.getClass().getSimpleName(), ": ", error.getMessage());
      if (AppConfig.debugEnabled) {
         b1_2.e("BreakEvenFeeDataSource", message);
      }
   }

   @Override
   public final void onSuccess(List<? extends PositionFeeBean> result) {
      List list = (List) result;
      // A stale response changes nothing and skips onComplete, so a late reply cannot overwrite
      // data from a newer request.
      if (this.requestGeneration != this.owner.generation.get()) {
         String message = w_2.m(this.requestGeneration, "drop stale position-fee response (gen=", this.owner.generation.get(), ", current=", ")");
         if (AppConfig.debugEnabled) {
            b1_2.e("BreakEvenFeeDataSource", message);
         }
      } else {
         boolean fullRefresh;
         // Two counters are checked: generation decides whether the response is used at all, while
         // requestCount decides whether it replaces the map or only merges into it.
         if (this.generation == this.owner.requestCount.get()) {
            fullRefresh = true;
         } else {
            fullRefresh = false;
         }

         if (fullRefresh) {
            this.owner.stale = false;
            this.owner.cachedSymbols = this.symbolSet;
         }

         // A null list is treated as empty; on a full refresh this means every entry is pruned
         // from feeMap below.
         if (list == null) {
            list = EmptyList.INSTANCE;
         }

         // Capacity is derived from the row count through mapCapacity and never drops below 16; an
         // empty list gives 16.
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
         if (capacity < 16) {
            capacity = 16;
         }

         LinkedHashMap feesByKey = new LinkedHashMap<>(capacity);
         Iterator feeIterator = list.iterator();

         while(feeIterator.hasNext()) {
            Object item = feeIterator.next();
            PositionFeeBean bean = (PositionFeeBean) item;
            // Rows sharing side and symbol map to one key, so the later row's value wins while the
            // key keeps its first insertion position.
            feesByKey.put(PositionFeeRepository.FeeKeys.buildKey(bean.getPositionSide(), bean.getSymbol()), item);
         }

         if (!list.isEmpty()) {
            // Warn when no returned row carries a known position side.
            boolean noneRecognized = false;
            Iterator sideIterator = list.iterator();

            // noneRecognized turns true only when the iterator runs out without a hit; the first
            // row whose side is in POSITION_MODES ends the scan.
            while(true) {
               if (!sideIterator.hasNext()) {
                  noneRecognized = true;
                  break;
               }

               if (PositionFeeRepository.POSITION_MODES.contains(((PositionFeeBean) sideIterator.next()).getPositionSide())) {
                  break;
               }
            }

            if (noneRecognized) {
               int size = list.size();
               Set modeCodes = PositionFeeRepository.POSITION_MODES;
               ArrayList sides = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
               Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  sides.add(Integer.valueOf(((PositionFeeBean) iterator.next()).getPositionSide()));
               }

               ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
               iterator = list.iterator();

               while(iterator.hasNext()) {
                  PositionFeeBean bean = (PositionFeeBean) iterator.next();
                  keys.add(PositionFeeRepository.FeeKeys.buildKey(bean.getPositionSide(), bean.getSymbol()));
               }

               String message = "position-fee returned " + size + " row(s) but none has a recognized positionSide (expect one of " + modeCodes + ") \u2014 sides=" + sides + " keys=" + keys;
               if (AppConfig.debugEnabled) {
                  b1_2.e("BreakEvenFeeDataSource", message);
               }
            }
         }

         // Merging comes first, so partial responses only add or overwrite entries; pruning
         // follows and runs only for full refreshes.
         this.owner.feeMap.putAll(feesByKey);
         if (fullRefresh) {
            Iterator keyIterator = ((AbstractMap) this.owner.feeMap).keySet().iterator();

            while(keyIterator.hasNext()) {
               String key = (String) keyIterator.next();
               // Example: feeMap holds keys A and B and a full refresh returns only A, so A is
               // overwritten and B is removed through the key-set iterator.
               if (!feesByKey.keySet().contains(key)) {
                  keyIterator.remove();
               }
            }
         }

         // onComplete runs after feeMap is updated, even for an empty response.
         this.onComplete.invoke();
      }

   }
}
