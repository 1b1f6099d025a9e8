/*
 * Observer for a portfolio symbol request that writes the returned symbols into the
 * PortfolioDataBlock and then notifies the LoadCallback. Both outcomes clear
 * PortfolioLoadState.loading first, so the flag is reset before the callback runs. A null result
 * is stored as an empty list.
 */
package app.market.favorite2;

import app.observer2.ResultObserver;

import callback3.LoadCallback;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;

import com.landaza.market.datablocks.PortfolioDataBlock;

import java.util.ArrayList;
import java.util.List;

public final class PortfolioCallback extends ResultObserver<List<? extends String>> {

   public final LoadCallback callback;

   public PortfolioCallback(LoadCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onFailure(Throwable error) {
      PortfolioLoadState.loading = false;
      this.callback.onError(error);
   }

   @Override
   public final void onSuccess(List<? extends String> result) {
      List symbols = (List) result;
      PortfolioLoadState.loading = false;
      // The symbols are copied into a new ArrayList before update, so the block does not hold the
      // list it was given.
      if (symbols != null) {
         DataCentral dataCentral = DataCentral.INSTANCE;
         ServiceHandle handle = DataCentral.getBlock(PortfolioDataBlock.class, true);
         if (handle != null) {
            ((PortfolioDataBlock) handle).update(new ArrayList<>(symbols));
         }
      } else {
         DataCentral dataCentral = DataCentral.INSTANCE;
         ServiceHandle handle = DataCentral.getBlock(PortfolioDataBlock.class, true);
         if (handle != null) {
            ((PortfolioDataBlock) handle).update(new ArrayList<>());
         }
      }
      this.callback.onComplete();
   }
}
