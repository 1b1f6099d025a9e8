/*
 * Supplies startup registry parts: a new tagging interceptor, lists of initializer classes for
 * each task group, and an interceptor taken from a wallet when one is found.
 */
package app.startup;

import com.landaza.launcher.startup.init.MonitorInitializer;
import com.landaza.launcher.startup.init.net.RandomTagInterceptor;
import com.landaza.launcher.startup.init.net.SmartRoutingInitializer;

import okhttp3.Interceptor;

import java.util.ArrayList;

import app.base.StartupRegistry;

import app.grid.api.DexWallet;
import app.grid.api.WalletLookup;

public final class InitializerRegistry implements StartupRegistry {
   @Override
   public RandomTagInterceptor getNetInitializer() {
      return new RandomTagInterceptor();
   }

   @Override
   public ArrayList getSyncTasks() {
      // getSyncTasks and getCompletedTasks each build a new list holding SmartRoutingInitializer,
      // so changing one caller's list does not affect the other's.
      ArrayList tasks = new ArrayList();
      tasks.add(SmartRoutingInitializer.class);
      return tasks;
   }

   @Override
   public ArrayList getPendingTasks() {
      ArrayList tasks = new ArrayList();
      // A new single-entry list on each call, holding MonitorInitializer.
      tasks.add(MonitorInitializer.class);
      return tasks;
   }

   @Override
   public Interceptor getDispatcher() {
      // The result is null when WalletLookup finds no wallet, so callers must handle a null
      // interceptor.
      DexWallet wallet = WalletLookup.find();
      Interceptor interceptor;
      if (wallet != null) {
         interceptor = wallet.getSigner();
      } else {
         interceptor = null;
      }

      return interceptor;
   }

   @Override
   public ArrayList getCompletedTasks() {
      ArrayList tasks = new ArrayList();
      tasks.add(SmartRoutingInitializer.class);
      return tasks;
   }
}
