/*
 * Receives the deposit and withdrawal history result for DepositWithdrawHistoryViewModel. Both
 * outcomes hide the loading state, and only success replaces the list.
 */
package com.landaza.futures.history;

import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;

import java.util.List;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class HistoryListObserver extends ResultObserver<List<? extends DepositWithdrawHistoryItemBean>> {
    public final DepositWithdrawHistoryViewModel viewModel;

    public HistoryListObserver(DepositWithdrawHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable t) {
        // On failure the list value is left unchanged.
        DepositWithdrawHistoryViewModel vm = viewModel;
        vm.hideLoading();
    }

    @Override
    public final void onSuccess(List<? extends DepositWithdrawHistoryItemBean> t) {
        List list = (List) t;
        DepositWithdrawHistoryViewModel vm = viewModel;
        vm.hideLoading();
        // A null result is stored as an empty list, so this observer never puts null into the list.
        vm.getDepositWithdrawList().setValue(list == null ? EmptyList.INSTANCE : list);
    }
}
