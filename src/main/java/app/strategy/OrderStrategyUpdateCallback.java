/*
 * Routes the outcome of a strategy-update request into the view model's strategyUpdateResult,
 * posting the response bean on success and null on failure.
 */
package app.strategy;

import app.observer2.ResultObserver;

import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean;

public final class OrderStrategyUpdateCallback extends ResultObserver<OrderStrategyUpdateRespBean> {
   public final OrderStrategyViewModel viewModel;

   public OrderStrategyUpdateCallback(OrderStrategyViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onFailure(Throwable error) {
      // The Throwable is dropped, so a null value is the only sign of failure.
      this.viewModel.strategyUpdateResult.postValue(null);
   }

   @Override
   public final void onSuccess(OrderStrategyUpdateRespBean result) {
      this.viewModel.strategyUpdateResult.postValue(result);
   }
}
