/*
 * Adapts one stored target to one- and two-argument function, consumer, predicate and
 * refresh-listener interfaces. An integer kind chooses the target type in both apply methods and
 * in accept. onRefresh and test ignore kind and always cast the target to one type. Each instance
 * is meant for a single interface role, because another method would cast the target to a type it
 * lacks.
 */
package app.adapters;

import androidx.compose.animation.core.v1_2;
import androidx.compose.animation.core.w1_2;
import androidx.compose.foundation.gestures.k_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.z1_2;
import androidx.compose.material.w2_2;

import app.block.FutureExchangeInfoBlock;

import com.landaza.dexasset.deposit.viewmodel.DepositListMapper;
import com.landaza.dexasset.deposit.viewmodel.DepositStepCallback;
import com.landaza.dexasset.lista.SwapViewModelCallback;
import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.futures.trade.viewmodels.LoadingToggleAction;
import com.landaza.marketdetail.activityland.LandMarketErrorObserver;
import com.landaza.marketdetail.kline.dialog.ActionDispatcher;
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment;
import com.valtatix.appkit.ui.routes.connect.ConnectDispatchFunction;

import dispatch.LambdaDispatcher;

import functions.ConsumerFunction;
import functions.FilterPredicate;
import functions.MapFunction;
import functions.ResultMapper;

import gridorder.GridOrderDetail;

import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import app.leverage.model.LeverageUsdtAmountVO;

import loader.RequestFactory;

import app.futures.trade.ViewModelFunction;

import pairing.PairedResult;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import routing.RouteHelper;

import weldania.WeldaNiaViewModel;

public final class StateActionAdapter implements ConsumerFunction, MapFunction, FilterPredicate, ResultMapper, OnRefreshListener {
   /**
    * Chooses the branch in both apply methods and accept. Kinds with no case run the default
    * branch, so an unknown kind is not reported.
    */
   public final int kind;
   /**
    * Callable or owner object; its type must fit the branch the kind selects.
    */
   public final Object target;

   @Override
   public Object apply(Object first, Object second) {
      // Kind 12 expects a PairedResult from the target and any other kind a LeverageUsdtAmountVO,
      // so a kind number names different target types here than in the one-argument apply.
      switch(this.kind) {
         case 12:
            return (PairedResult)((w2_2)this.target).invoke(first, second);
         default:
            return (LeverageUsdtAmountVO)((d_2)this.target).invoke(first, second);
      }
   }

   @Override
   public Object apply(Object value) {
      // Kind 27 is the only branch that does not call the target's invoke: it passes the target
      // and value to RouteHelper.mapConnectState and returns that result uncast. Kinds 5 and 26
      // yield ObservableSource, 28 and the default yield SingleSource, 9 a CountdownState and 19 a
      // List.
      switch(this.kind) {
         case 5:
            return (ObservableSource)((k_2)this.target).invoke(value);
         case 9:
            return (CountdownViewModel.CountdownState)((LambdaDispatcher)this.target).invoke(value);
         case 19:
            return (List)((DepositListMapper)this.target).invoke(value);
         case 26:
            return (ObservableSource)((ViewModelFunction)this.target).invoke(value);
         case 27:
            return RouteHelper.mapConnectState((ConnectDispatchFunction)this.target, value);
         case 28:
            return (SingleSource)((w1_2)this.target).invoke(value);
         default:
            return (SingleSource)((RequestFactory)this.target).invoke(value);
      }
   }

   /**
    * Takes the target first and the kind second; nothing checks that the pair matches.
    */
   public StateActionAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Calls the target for its side effect and drops invoke's return value. A kind with no case,
      // such as 8 or 25, reaches the ViewModelFunction default.
      switch(this.kind) {
         case 0:
            ((LambdaDispatcher)this.target).invoke(value);
            return;
         case 1:
            // The block's synthetic lambda bridge, as kinds 0 and 2.
            ((LambdaDispatcher)this.target).invoke(value);
            return;
         case 2:
            ((LambdaDispatcher)this.target).invoke(value);
            return;
         case 3:
            ((DepositStepCallback)this.target).invoke(value);
            return;
         case 4:
            ((LambdaDispatcher)this.target).invoke(value);
            return;
         case 6:
            ((SwapViewModelCallback)this.target).invoke(value);
            return;
         case 7:
            ((SwapViewModelCallback)this.target).invoke(value);
            return;
         case 10:
            ((LambdaDispatcher)this.target).invoke(value);
            return;
         case 11:
            ((LoadingToggleAction)this.target).invoke(value);
            return;
         case 13:
            ((z1_2)this.target).invoke(value);
            return;
         case 14:
            ((LandMarketErrorObserver)this.target).invoke(value);
            return;
         case 15:
            ((ActionDispatcher)this.target).invoke(value);
            return;
         case 16:
            ((w1_2)this.target).invoke(value);
            return;
         case 17:
            ((v1_2)this.target).invoke(value);
            return;
         case 18:
            ((ActionDispatcher)this.target).invoke(value);
            return;
         case 21:
            ((z1_2)this.target).invoke(value);
            return;
         case 22:
            ((ActionDispatcher)this.target).invoke(value);
            return;
         case 24:
            ((LoadingToggleAction)this.target).invoke(value);
            return;
         default:
            ((ViewModelFunction)this.target).invoke(value);
      }
   }

   @Override
   public void onRefresh(RefreshLayout layout) {
      // reset paging and reload the grid history from the first page
      WeldaNiaViewModel viewModel = ((WeldaNiaHistoryFragment)this.target).getHistoryViewModel();
      // The list is cleared in place, not replaced, so holders of the same list see it empty
      // before launchRequest returns. A null list is skipped.
      ArrayList<GridOrderDetail> orders = viewModel.getGridList().getValue();
      if (orders != null) {
         orders.clear();
      }

      // Paging is reset and the last-page flag cleared before launchRequest starts; the page load
      // sets it again when the last page arrives.
      viewModel.setPageIndex(1);
      viewModel.getLoadFinished().setValue(Boolean.FALSE);
      // The request starts last, after the list, the page index and the finished flag are reset,
      // so it begins from page 1 with an empty list.
      viewModel.launchRequest(new androidx.compose.foundation.text.contextmenu.internal.e_2(viewModel, 8));
   }

   @Override
   public boolean test(Object value) {
      // Kind is not consulted. The target's result is unboxed, so a null result throws
      // NullPointerException.
      return ((Boolean)((z1_2)this.target).invoke(value)).booleanValue();
   }
}
