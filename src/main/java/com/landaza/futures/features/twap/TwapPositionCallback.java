/*
 * Two callbacks for the TWAP detail-and-position fragment, chosen by kind. Kind 0 reads
 * multi-asset mode from a margin configuration state and passes it to the fragment, treating a
 * missing flag as false. Any other kind takes a refresh time and, if it is newer than the
 * fragment's lastRefreshTime, records it and resubscribes market data for the symbols of the
 * fragment's positions.
 */
package com.landaza.futures.features.twap;

import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.futures.bean.MarginConfigState;

public final class TwapPositionCallback implements Function1 {
   public final int kind;
   public final TwapDetailAndPositionFragment fragmentRef;

   public TwapPositionCallback(TwapDetailAndPositionFragment fragment, int paramInt) {
      this.kind = paramInt;
      this.fragmentRef = fragment;
   }

   @Override
   public final Object invoke(Object instance) {
      switch (this.kind) {
         case 0: {
            MarginConfigState state = (MarginConfigState) instance;
            if (state != null) {
               Boolean multiAssetMode = state.getMultiAssetMode();
               boolean enabled = multiAssetMode != null ? multiAssetMode.booleanValue() : false;
               this.fragmentRef.setMultiAssetMode(enabled);
            }

            return Unit.INSTANCE;
         }
         default: {
            Long time = (Long) instance;
            // Null or not-newer times are dropped, so repeated or out-of-order ticks do not
            // resubscribe; e.g. with lastRefreshTime 1000, a time of 1000 is ignored and 1001 goes
            // through.
            if (time == null || time.longValue() <= this.fragmentRef.lastRefreshTime) {
               return Unit.INSTANCE;
            }

            this.fragmentRef.lastRefreshTime = time.longValue();
            FutureFundsPositionViewModel viewModel = this.fragmentRef.getPositionsViewModel();
            ArrayList<FuturePosition> positions = this.fragmentRef.getPositions();
            // The symbols become a set before subscribing, so positions that share a symbol
            // subscribe once; e.g. two positions on the same symbol give a one-element set.
            ArrayList symbols = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
            for (FuturePosition position : positions) {
               symbols.add(position.getSymbol());
            }

            viewModel.subscribeSymbols(CollectionsKt.toSet(symbols), true, new androidx.compose.foundation.text.r_2(this.fragmentRef, 17));
            return Unit.INSTANCE;
         }
      }
   }
}
