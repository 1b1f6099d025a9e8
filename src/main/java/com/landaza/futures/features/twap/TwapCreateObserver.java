/*
 * Handles the result of creating a TWAP order for TwapViewModel: a failure records the error and
 * hides loading, and a success hides loading and sets hasMore to true.
 */
package com.landaza.futures.features.twap;

import com.landaza.futures.common.bean.TwapCreateResultPo;
import com.landaza.util.model.BaseViewModel;

import app.observer2.ResultObserver;

public final class TwapCreateObserver extends ResultObserver<TwapCreateResultPo> {
   public final TwapViewModel viewModel;

   public TwapCreateObserver(TwapViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onFailure(Throwable error) {
      BaseViewModel viewModel = this.viewModel;
      // The error is recorded before loading is hidden, so it is already set by the time the
      // loading state changes.
      viewModel.setError(error);
      viewModel.hideLoading();
   }

   @Override
   public final void onResult(TwapCreateResultPo instante) {
      TwapViewModel viewModel = this.viewModel;
      viewModel.hideLoading();
      viewModel.hasMore.setValue(Boolean.TRUE);
   }
}
