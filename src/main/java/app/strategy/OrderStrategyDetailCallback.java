/*
 * Routes the outcome of a strategy-detail request into the view model's strategyDetail, posting
 * the bean on success and null on failure.
 */
package app.strategy;

import app.observer2.ResultObserver;

import com.landaza.futures.common.bean.OrderStrategyDetailBean;

public final class OrderStrategyDetailCallback extends ResultObserver<OrderStrategyDetailBean> {
   public final OrderStrategyViewModel viewModel;

   public OrderStrategyDetailCallback(OrderStrategyViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onFailure(Throwable error) {
      // The Throwable is dropped, so observers can detect a failure only by the null value.
      this.viewModel.strategyDetail.postValue(null);
   }

   @Override
   public final void onSuccess(OrderStrategyDetailBean result) {
      this.viewModel.strategyDetail.postValue(result);
   }
}
