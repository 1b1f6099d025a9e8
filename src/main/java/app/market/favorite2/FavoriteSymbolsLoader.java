/*
 * Runnable with two modes: mode 1 loads the saved favorite future symbols from key-value storage
 * into the FuturePortfolioDataBlock, and any other mode asks FavoriteManager to save them
 * asynchronously. Logged-in users read from a per-user key, and guests read from a fixed local
 * key. An empty or blank stored value sets the block to an empty list. Any exception while
 * reading, parsing or updating is dropped without a log.
 */
package app.market.favorite2;

import app.prefs.types.LoginState;
import app.prefs.types.SecureStore;
import app.prefs.types.UserPrefs;

import com.google.gson.reflect.TypeToken;

import app.settings2.StorageManager;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;

import com.landaza.market.datablocks.FuturePortfolioDataBlock;
import com.landaza.util.factory.GsonFactory;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class FavoriteSymbolsLoader implements Runnable {
   public final int mode;

   public FavoriteSymbolsLoader(int mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
         if (this.mode == 1) {
            FavoriteManager.INSTANCE.getClass();
            try {
               String json;
               if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                  StorageManager storage = StorageManager.getInstance();
                  Object lock = UserPrefs.lock;
                  // The key is futureFavSymbolsNew followed by the user id, passed through
                  // SecureStore.hashKey, so each account keeps its own list; a missing entry reads
                  // as the empty string.
                  json = storage.kvStore.getString(SecureStore.hashKey("futureFavSymbolsNew".concat(UserPrefs.getUserId(storage))), "");
               } else {
                  StorageManager storage = StorageManager.getInstance();
                  Object lock = UserPrefs.lock;
                  json = storage.kvStore.getString("localFutureFavSymbolsNew", "");
               }

               // Text made only of whitespace is treated like no data rather than parsed.
               if (json.length() != 0 && !StringsKt.isBlank(json)) {
                  TypeToken typeToken = new FavoriteSymbolListType();
                  // Parsed as the list type described by FavoriteSymbolListType; invalid JSON
                  // throws and lands in the empty catch.
                  ArrayList symbols = (ArrayList) GsonFactory.getGson().fromJson(json, typeToken.getType());
                  DataCentral dataCentral = DataCentral.INSTANCE;
                  ServiceHandle handle = DataCentral.getBlock(FuturePortfolioDataBlock.class, true);
                  if (handle != null) {
                     ((FuturePortfolioDataBlock) handle).update(symbols);
                  }
               } else {
                  DataCentral dataCentral = DataCentral.INSTANCE;
                  ServiceHandle handle = DataCentral.getBlock(FuturePortfolioDataBlock.class, true);
                  if (handle != null) {
                     ((FuturePortfolioDataBlock) handle).update(new ArrayList<>());
                  }
               }
            } catch (Exception ignored) {
            }
         } else {
            FavoriteManager.INSTANCE.getClass();
            FavoriteManager.persistAsync();
         }

   }
}
