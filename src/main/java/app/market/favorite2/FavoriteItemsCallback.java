/*
 * Observer for the result of saving a favorites list. On success it ignores the Boolean value,
 * puts the captured favorites into the FuturePortfolioDataBlock, starts an asynchronous save
 * through FavoriteManager and reports completion. On failure it forwards the error. The
 * LoadCallback is optional in both paths.
 */
package app.market.favorite2;

import app.observer2.ResultObserver;

import callback3.LoadCallback;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.data.datacentral.SimpleDataBlock;

import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.market.datablocks.FuturePortfolioDataBlock;

import java.util.ArrayList;

public final class FavoriteItemsCallback extends ResultObserver<Boolean> {

   public final LoadCallback callback;
   public final ArrayList<MarketFavoriteItem> favorites;

   public FavoriteItemsCallback(ArrayList<MarketFavoriteItem> favorites, LoadCallback callback) {
      super();
      this.callback = callback;
      this.favorites = favorites;
   }

   @Override
   public final void onFailure(Throwable error) {
      LoadCallback callback = this.callback;
      if (callback != null) {
         callback.onError(error);
      }

   }

   @Override
   public final void onSuccess(Boolean result) {
      DataCentral dataCentral = DataCentral.INSTANCE;
      // The block is fetched with true as the second argument; if none comes back, the data and
      // save steps are skipped, but completion is still reported.
      ServiceHandle handle = DataCentral.getBlock(FuturePortfolioDataBlock.class, true);
      if (handle != null) {
         SimpleDataBlock block = (FuturePortfolioDataBlock) handle;
         ArrayList<MarketFavoriteItem> favorites = this.favorites;
         block.setValue(favorites);
         block.update(favorites);
         FavoriteManager.INSTANCE.getClass();
         FavoriteManager.persistAsync();
      }

      // Completion is reported only after the block calls have returned and the save has been
      // started.
      LoadCallback callback = this.callback;
      if (callback != null) {
         callback.onComplete();
      }

   }
}
