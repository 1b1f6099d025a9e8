/*
 * Wraps one stored target object behind several callback interfaces: a one- and two-argument
 * function, a consumer, a predicate, a refresh listener, a Maybe source, a Flutter message reply,
 * a Sentry scope callback, a critical section and a three-argument function. The constructor fixes
 * the target and an integer kind. The one-argument apply, accept and onRefresh switch on kind to
 * choose how the target is cast; the other methods cast the target without reading kind. Each
 * instance works only through the interface its kind was built for, because any other method would
 * cast the target to a type it lacks and throw ClassCastException.
 */
package app.adapters;

import androidx.appcompat.widget.o0_2;
import androidx.compose.animation.core.a2_2;
import androidx.compose.animation.core.q0_2;
import androidx.compose.foundation.text.d_2;
import androidx.compose.foundation.text.input.internal.selection.v_2;

import app.wallet2.UserAssetsDataBlock;

import com.google.android.gms.cloudmessaging.l_2;
import com.landaza.futures.history.PositionHistoryFragment;
import com.landaza.futures.history.shield.FutureShieldTransactionHistoryFragment;
import com.landaza.futures.position.FuturePositionLambda;
import com.landaza.futures.position.dialog.PositionDialogLambda;
import com.landaza.grid.perp.account.PerpGridAccountCallback2;
import com.landaza.growth.points.OrderTrackerFunction;
import com.landaza.growth.referral.ReferralHistoryActivity;
import com.landaza.growth.referral.ReferralHistoryViewModel;
import com.landaza.marketdetail.kline.vm.DrawingStyleResultHandler;
import com.landaza.marketdetail.navigationbar.trade.view.TradeViewLambda;
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment;
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedListFragment;
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;
import com.landaza.trade.sdk.component.CallbackDispatcher;

import app.derivatives.DerivativesEntranceBlock;

import flutterplugin.BasePlugin;
import handlers.DrawingHandler;

import functions.ConsumerFunction;
import functions.FilterPredicate;
import functions.MapFunction;
import functions.ResultMapper;
import functions.TriFunction;

import app.refresh.RefreshState2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.SingleSource;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.ObservableSource;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import lambdas.ArityLambda;

import app.futures.trade.OrderDisposeAction;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Scheduler;
import schedulers.UiSchedulers;

import store.StoreOperation;

public final class ReactiveAdapter implements ConsumerFunction, MapFunction, OnRefreshListener, ResultMapper, FilterPredicate, MaybeOnSubscribe, BasicMessageChannel.Reply, ScopeCallback, SynchronizationGuard.CriticalSection, TriFunction {
   /**
    * Selects the branch in apply, accept and onRefresh. A value with no case falls to that
    * switch's default, so an unlisted kind is treated as the default target type and is not
    * rejected.
    */
   public final int kind;
   /**
    * The wrapped callable or owner object, kept for the adapter's whole life; its runtime type
    * must match what the kind's branch casts it to.
    */
   public final Object target;

   @Override
   public Object apply(Object value) {
      switch(this.kind) {
         case 1:
            return (SingleSource)((q0_2)this.target).invoke(value);
         case 6:
            return (ObservableSource)((v_2)this.target).invoke(value);
         case 8:
            return (ObservableSource)((OrderTrackerFunction)this.target).invoke(value);
         case 15:
            return (List)((FuturePositionLambda)this.target).invoke(value);
         default:
            return (Long)((a2_2)this.target).invoke(value);
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      // Kind is ignored: the target is always treated as a two-argument lambda that must return a
      // Pair.
      return (Pair)((ArityLambda)this.target).invoke(first, second);
   }

   /**
    * Stores both values unchanged and checks nothing, so a target that does not fit its kind shows
    * up only when a method is called.
    */
   public ReactiveAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Runs the target on the value and drops any result. Several kinds share a target type (0
      // and 3, 2 and 19, 22 and 26 and the default), so the kind number alone picks the branch.
      switch(this.kind) {
         case 0:
            ((d_2)this.target).invoke(value);
            return;
         case 2:
            ((q0_2)this.target).invoke(value);
            return;
         case 3:
            ((d_2)this.target).invoke(value);
            return;
         case 12:
            ((PositionDialogLambda)this.target).invoke(value);
            return;
         case 14:
            ((a2_2)this.target).invoke(value);
            return;
         case 16:
            ((PerpGridAccountCallback2)this.target).invoke(value);
            return;
         case 17:
            ((OrderDisposeAction)this.target).invoke(value);
            return;
         case 19:
            ((q0_2)this.target).invoke(value);
            return;
         case 22:
            ((CallbackDispatcher)this.target).invoke(value);
            return;
         case 25:
            ((TradeDialogCallback)this.target).invoke(value);
            return;
         case 26:
            ((CallbackDispatcher)this.target).invoke(value);
            return;
         default:
            // Any kind not listed above expects a CallbackDispatcher target.
            // The block's synthetic lambda bridge: the callback run on the value.
            ((CallbackDispatcher)this.target).invoke(value);
      }
   }

   @Override
   public void run(IScope scope) {
      // The target must be a Sentry ITransaction; kind is not consulted.
      ITransaction sentryTarget = (ITransaction)this.target;
      // The gesture's transaction is bound to the scope only when the scope has none.
      scope.withTransaction(current -> {
         if (current == null) {
            scope.setTransaction(sentryTarget);
         }
      });
   }

   @Override
   public void onRefresh(RefreshLayout layout) {
      switch(this.kind) {
         case 4:
            PositionHistoryFragment positionFragment = (PositionHistoryFragment)this.target;
            // The filter's page goes back to 1 before loadPage runs, so the reload starts at the
            // first page rather than at whatever page the filter held.
            positionFragment.getFilter().setPage(1);
            positionFragment.loadPage(false);
            break;
         case 5:
            FutureShieldTransactionHistoryFragment shieldFragment = (FutureShieldTransactionHistoryFragment)this.target;
            // Same order as kind 4: the applied filter is reset to page 1 before the history
            // loads.
            shieldFragment.getAppliedFilter().setPage(1);
            shieldFragment.loadHistory(false);
            break;
         case 9:
            ReferralHistoryActivity activity = (ReferralHistoryActivity)this.target;
            // The whole refresh is delegated to the view model's static refresh.
            ReferralHistoryViewModel.refresh(activity.getViewModel());
            break;
         case 13:
            PortfolioPerpFundsFragment fundsFragment = (PortfolioPerpFundsFragment)this.target;
            // Assets and summary are requested first, then the delayed follow-up is queued on the
            // UI scheduler.
            fundsFragment.refreshAssets();
            fundsFragment.refreshSummary();
            Scheduler scheduler = UiSchedulers.get();
            o0_2 followUp = new o0_2(fundsFragment, 7);
            // the follow-up runs two seconds after the refresh started
            scheduler.scheduleDirect(new com.google.android.material.datepicker.c(2, fundsFragment, followUp), 2L, TimeUnit.SECONDS);
            break;
         default:
            // Any other kind treats the target as paging state: its index goes back to 1 before a
            // reload is considered.
            RefreshState2 state = (RefreshState2)this.target;
            state.pageIndex = 1;
            l_2 callback = state.pendingRequest;
            // With no pending request only the index is reset and nothing loads.
            if (callback != null) {
               WeldaNiaCompletedListFragment listFragment = (WeldaNiaCompletedListFragment)callback.b;
               RefreshState2 current = listFragment.getPageLoader();
               // If the fragment's loader is this same state object, pageIndex was just set to 1,
               // so loadPage(1) runs. A null loader ends the refresh without a load.
               if (current != null) {
                  listFragment.loadPage(current.pageIndex);
               }
            }
      }
   }

   @Override
   public void reply(Object reply) {
      // This method, invoke, test and execute ignore kind and cast the target directly.
      KeyEventChannel.a((KeyEventChannel.EventResponseHandler)this.target, reply);
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      // The block's synthetic lambda bridge: the three-argument mapper applied to the values.
      return ((TradeViewLambda)this.target).invoke(first, second, third);
   }

   @Override
   public void subscribe(MaybeEmitter emitter) {
      // The target is cast to DrawingHandler, and its channel is reached through the BasePlugin
      // type.
      BasePlugin plugin = (DrawingHandler)this.target;
      // The handler wraps the emitter, so the Maybe can only be answered through the platform
      // channel's result.
      DrawingStyleResultHandler handler = new DrawingStyleResultHandler(emitter);
      MethodChannel channel = plugin.getChannel();
      // If the plugin has no channel, invokeMethod is skipped and nothing here signals the
      // emitter.
      if (channel != null) {
         channel.invokeMethod("getDefaultDrawingConfig", null, handler);
      }
   }

   @Override
   public boolean test(Object value) {
      // The target's result is unboxed as Boolean, so a null result throws NullPointerException.
      return ((Boolean)((PerpGridAccountCallback2)this.target).invoke(value)).booleanValue();
   }

   @Override
   public Object execute() {
      // Runs the store operation as the critical section's body and returns its result unchanged.
      return ((StoreOperation)this.target).perform();
   }
}
