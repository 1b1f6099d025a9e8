/*
 * Deferred action that runs one cleanup step on the object it was built with, chosen by type. Type
 * 0 dismisses the high-risk agreement dialog with state loss allowed, and type 3 clears the trade
 * view model's commission-fetching flag. Types 1, 2 and 4, and every other value, hide a view
 * model's loading state.
 */
package com.landaza.finance.highrisk;

import functions.Action;

import app.futures.trade.FuturesAccountViewModel;

import app.vm.LoadingViewModel;

import com.landaza.futures.features.tpsl.TpslViewModel;
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel;
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel;

public final class DispatchRunnable implements Action {

  public final int type;
  public final Object target;


  public DispatchRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }


  @Override
  public final void run() {
    // The target's class must match the branch for its type, or the cast throws
    // ClassCastException. An unknown type falls to the LoadingViewModel cast.
    switch (this.type) {
      case 0:
        HighRiskAgreementDialogFragment agreementFragment = (HighRiskAgreementDialogFragment) this.target;
        agreementFragment.dismissAllowingStateLoss();
        return;
      case 1:
        TpslViewModel tpslViewModel = (TpslViewModel) this.target;
        tpslViewModel.hideLoading();
        return;
      case 2:
        ReverseOrderViewModel reverseOrderViewModel = (ReverseOrderViewModel) this.target;
        reverseOrderViewModel.hideLoading();
        return;
      case 3:
        FutureTradeViewModel futureTradeViewModel = (FutureTradeViewModel) this.target;
        futureTradeViewModel.fetchingCommission = false;
        return;
      case 4:
        FuturesAccountViewModel futuresAccountViewModel = (FuturesAccountViewModel) this.target;
        futuresAccountViewModel.hideLoading();
        return;
      default:
        LoadingViewModel loadingViewModel = (LoadingViewModel) this.target;
        loadingViewModel.hideLoading();
        return;
    }
  }
}
