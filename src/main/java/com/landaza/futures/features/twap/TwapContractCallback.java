/*
 * Two callbacks for the TWAP detail-and-position fragment, chosen by kind. Kind 0 applies a
 * non-null contract unit type to the fragment. Any other kind stores the received leverage list on
 * the fragment, merges it into the fragment's positions and redraws them.
 */
package com.landaza.futures.features.twap;

import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class TwapContractCallback implements Function1 {
   public final int kind;
   public final TwapDetailAndPositionFragment fragmentRef;

   public TwapContractCallback(TwapDetailAndPositionFragment fragment, int paramInt) {
      this.kind = paramInt;
      this.fragmentRef = fragment;
   }

   @Override
   public final Object invoke(Object instance) {
      switch (this.kind) {
         case 0: {
            FutureContractUnitType unitType = (FutureContractUnitType) instance;
            // A null unit type leaves the fragment's current unit unchanged.
            if (unitType != null) {
               this.fragmentRef.setUnitType(unitType);
            }

            return Unit.INSTANCE;
         }
         default: {
            List leverages = this.fragmentRef.leverages = (List) instance;
            FutureFundsPositionViewModel viewModel = this.fragmentRef.getPositionsViewModel();
            ArrayList<FuturePosition> positions = this.fragmentRef.getPositions();
            // Leverages are merged into the positions before refreshPositions, so the redraw shows
            // the new values.
            FutureFundsPositionViewModel.Companion.injectLeverageData(leverages, positions);
            this.fragmentRef.refreshPositions();
            return Unit.INSTANCE;
         }
      }
   }
}
