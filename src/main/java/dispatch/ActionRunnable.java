/*
 * One Runnable type that carries an id, a receiver and an argument, and performs the action chosen
 * by id when run. Each case casts receiver and argument to the types that case expects, so a wrong
 * pairing fails with ClassCastException. Actions include applying a connection, running a task
 * under a thread factory's settings, switching trade sub-tabs, router debug injection,
 * context-wrapped execution, and a guarded serialization task.
 */
package dispatch;

import a.TheRouterServiceProvideInjecter;

import android.content.Context;
import android.os.StrictMode;

import androidx.compose.animation.core.u0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.concurrent.CustomThreadFactory;
import com.landaza.base.fragment.BaseFragment;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.launcher.R;
import com.landaza.launcher.activities.main.trade.TradeParentFragment;
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment;
import com.landaza.util.tradenavigation.TradeSubTab;
import com.brimelio.BrimeLioEvent;
import com.brimelio.internal.p_2;
import com.therouter.inject.DebugOnlyKt;
import com.therouter.inject.RouterInject;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;
import app.shield.ShieldNavigatorProvider;

import io.sentry.SentryLevel;
import io.sentry.cache.j_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ActionRunnable implements Runnable {
   /**
    * Selects the branch in run; any id above 5 takes the default branch.
    */
   public final int id;
   public final Object receiver;
   public final Object argument;

   public ActionRunnable(int id, Object receiver, Object argument) {
      this.id = id;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.id) {
      case 0:
         ConnectionService.applyCurrentConnect((ConnectionService) this.receiver, (CurrentConnectPo) this.argument);
         return;
      case 1: {
         CustomThreadFactory factory = (CustomThreadFactory) this.receiver;
         Runnable runnable = (Runnable) this.argument;
         // The factory's priority and strict-mode policy are applied on the thread running this
         // before the wrapped task. A null policy leaves the thread's current policy in place.
         android.os.Process.setThreadPriority(factory.c);
         StrictMode.ThreadPolicy policy = factory.d;
         if (policy != null) {
            StrictMode.setThreadPolicy(policy);
         }

         runnable.run();
         return;
      }
      case 2: {
         TradeContainerFragment fragment = (TradeContainerFragment) this.receiver;
         TradeSubTab tab = (TradeSubTab) this.argument;
         // A detached fragment has no usable child manager, so the switch is dropped without
         // effect.
         if (fragment.isAdded()) {
            String tag = u0_2.m("TradeSubTab_", tab.name());
            Fragment existing = fragment.getChildFragmentManager().findFragmentByTag(tag);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            androidx.fragment.app.a_2 tx = androidx.core.view.e_2.k(childFragmentManager, childFragmentManager);
            Iterable<TradeSubTab> tabs = fragment.getSubTabs();
            // Collects every tab except the selected one. Each of their fragments that already
            // exists is passed to tx.f in the same transaction.
            ArrayList<TradeSubTab> otherTabs = new ArrayList<>();
            for (TradeSubTab other : tabs) {
               if (other != tab) {
                  otherTabs.add(other);
               }
            }
            for (TradeSubTab other : otherTabs) {
               Fragment otherFragment = fragment.getChildFragmentManager().findFragmentByTag("TradeSubTab_" + other.name());
               if (otherFragment != null) {
                  tx.f(otherFragment);
               }
            }
            // The fragment of the selected tab is only created the first time it is shown.
            if (existing == null) {
               BaseFragment mainFragment;
               switch (tab) {
               case Perp: {
                  FutureTradeNavigator navigator = SessionProvider.getNavigator();
                  // Without a navigator no Perp fragment is made, and nothing is added for that
                  // tab.
                  if (navigator != null) {
                     mainFragment = navigator.createFutureParentFragment();
                     break;
                  }
                  mainFragment = null;
                  break;
               }
               case Spot:
                  mainFragment = new TradeParentFragment();
                  break;
               case Shield:
                  mainFragment = ShieldNavigatorProvider.getNavigator().getShieldFragment();
                  break;
               default:
                  // Reached only for a TradeSubTab value not listed above.
                  throw new NoWhenBranchMatchedException();
               }
               if (mainFragment != null) {
                  // The new fragment is registered under the tag, so the lookup above finds it
                  // next time and it is not created twice.
                  tx.e(R.id.tradeSubTabContainer, mainFragment, tag, 1);
               }
            }
            // tx.o finishes the transaction, also when the selected fragment already existed and
            // only the other tabs were touched.
            tx.o();
         }
         return;
      }
      case 3:
         ((p_2) this.receiver).e((BrimeLioEvent) this.argument, true);
         return;
      case 4: {
         RouterInject inject = (RouterInject) this.receiver;
         Context context = (Context) this.argument;
         // Debug-only injection runs only while the asm flag is false, and the results are
         // appended to the receiver's list.
         if (!TheRouterServiceProvideInjecter.asm) {
            DebugOnlyKt.a(context);
            inject.a.addAll(DebugOnlyKt.d());
         }

         return;
      }
      case 5:
         ((io.opentelemetry.context.Context) this.receiver).wrap((Runnable) this.argument).run();
         return;
      default: {
         j_2 cache = (j_2) this.receiver;
         Runnable task = (Runnable) this.argument;

         // Every Throwable, Errors included, is caught and logged at ERROR through the cache's
         // logger, so a failing task does not reach the calling thread.
         try {
            task.run();
         } catch (Throwable e) {
            cache.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", e);
         }

         return;
      }
      }
   }
}
