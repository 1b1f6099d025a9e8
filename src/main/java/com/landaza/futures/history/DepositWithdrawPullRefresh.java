/*
 * Builds the pull-to-refresh wrapper around the deposit and withdrawal list. It keeps one
 * PullRefreshState in the composer slot and syncs it to isRefreshing. It then hands that state to
 * PullRefreshLayout together with onRefresh, a shared indicator lambda and a DepositHistoryList
 * content lambda built from items and onSelect.
 */
package com.landaza.futures.history;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositWithdrawPullRefresh implements Function2 {
    public final n1_2<Boolean> isRefreshing;
    public final Function0<Unit> onRefresh;
    public final t3_2<List<DepositWithdrawHistoryItemBean>> items;
    public final Function1<String, Unit> onSelect;

    public DepositWithdrawPullRefresh(n1_2<Boolean> isRefreshing, Function0<Unit> onRefresh,
            t3_2<? extends List<DepositWithdrawHistoryItemBean>> items, Function1<? super String, Unit> onSelect) {
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        // The casts only drop the wildcard bounds; the stored references are the ones passed in.
        this.items = (t3_2<List<DepositWithdrawHistoryItemBean>>) (t3_2) items;
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(-2066490435);
            composer.L(2131543830);
            Object remembered = composer.w();
            // A new PullRefreshState, seeded from the current isRefreshing value, is built only
            // when w() returns the a_2.a marker, and it is then passed to p(). Otherwise the
            // object returned by w() is used as it is.
            if (remembered == androidx.compose.runtime.k_2.a_2.a) {
                remembered = new PullRefreshState(this.isRefreshing.getValue());
                composer.p(remembered);
            }
            PullRefreshState pullRefreshState = (PullRefreshState) remembered;
            // The remembered state follows the loading flag on every composition.
            pullRefreshState.setRefreshing(this.isRefreshing.getValue());
            composer.F();
            composer.F();
            // The indicator is the single previewContent lambda read from HistoryPreviews, shared
            // rather than built on each call.
            ComposableLambdaImpl indicator = HistoryPreviews.previewContent;
            ComposableLambdaImpl content = androidx.compose.runtime.internal.l_2.c(229470473,
                    new DepositHistoryList(this.items, this.onSelect), composer);
            PullRefreshKt.PullRefreshLayout(pullRefreshState, this.onRefresh, null, false, 0.0f, 0.0f, 0.0f, null,
                    indicator, false, content, composer, 100663296, 764);
        }
        return Unit.INSTANCE;
    }
}
