/*
 * Declares view callbacks for a history list: loaded items with a recovered flag, or an error.
 */
package com.landaza.futures.common.history;

import java.util.List;

import com.landaza.util.model.MvpView;

import org.jetbrains.annotations.NotNull;

public interface HistoryListView extends MvpView {
    void onLoaded(@NotNull List items, boolean recovered);

    void onError(@NotNull Throwable error, boolean isLoadMore);


}
