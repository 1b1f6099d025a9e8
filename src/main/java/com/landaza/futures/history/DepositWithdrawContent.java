/*
 * Composable body for the deposit and withdrawal history screen. It reads background.primary from
 * the AppColorScheme found under ThemeLocals.colors and passes that color to a5_2.a, together with
 * a DepositWithdrawPullRefresh lambda carrying the refresh flag, refresh action, item list and
 * selection callback.
 */
package com.landaza.futures.history;

import androidx.compose.material.a5_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import theme.ThemeLocals;

public final class DepositWithdrawContent implements Function2 {
    public final n1_2<Boolean> isRefreshing;
    public final Function0<Unit> onRefresh;
    public final t3_2<List<DepositWithdrawHistoryItemBean>> items;
    public final Function1<String, Unit> onSelect;

    /**
     * The constructor takes items before onRefresh, while DepositWithdrawPullRefresh takes
     * onRefresh before items, so keep the two orders straight when editing either.
     */
    public DepositWithdrawContent(n1_2 isRefreshing, n1_2 items, Function0 onRefresh, Function1 onSelect) {
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // When the low two bits of changed equal 2 and composer.i() is true, only D() is called
        // and nothing below runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            long backgroundColor = ((AppColorScheme) composer.M(ThemeLocals.colors)).background.primary;
            a5_2.a(null, null, backgroundColor, 0L, null, 0.0f,
                    androidx.compose.runtime.internal.l_2.c(35658850,
                            new DepositWithdrawPullRefresh(this.isRefreshing, this.onRefresh, this.items, this.onSelect),
                            composer),
                    composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
