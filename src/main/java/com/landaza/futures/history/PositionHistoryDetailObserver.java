/*
 * Delivers one page of position history detail to PositionHistoryDetailViewModel. On success it
 * posts the list and whether more pages exist; on failure it posts the error and hands it to
 * handleError.
 */
package com.landaza.futures.history;

import com.landaza.futures.common.bean.PositionHistoryDetailItemBean;

import java.util.List;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class PositionHistoryDetailObserver extends ResultObserver<List<? extends PositionHistoryDetailItemBean>> {
    public final PositionHistoryDetailViewModel viewModel;

    public PositionHistoryDetailObserver(PositionHistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable t) {
        final PositionHistoryDetailViewModel vm = viewModel;
        vm.getError().postValue(t);
        vm.handleError(t);
    }

    @Override
    public final void onSuccess(List<? extends PositionHistoryDetailItemBean> t) {
        List list = (List) t;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        PositionHistoryDetailViewModel vm = viewModel;
        // hasMore is true when the page came back full. With pageSize 20, 20 items gives true and
        // 7 gives false; a null result counts as empty.
        vm.hasMore.postValue(list.size() >= vm.pageSize);
        vm.positionList.postValue(list);
    }
}
