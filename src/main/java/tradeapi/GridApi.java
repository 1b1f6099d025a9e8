/*
 * Declares grid order calls as RxJava Observables with untyped results: cancel, create, open
 * orders, paged history and order queries, and settings updates. Every return is marked nullable.
 */
package tradeapi;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GridApi {
    @Nullable
    Observable cancelGridOrder(int type, @Nullable String gridId, int status, @Nullable String symbol, @Nullable String side);

    @Nullable
    Observable createGridOrder(@NotNull String symbol, @NotNull String lowerPrice, @NotNull String upperPrice, @NotNull String amount, boolean enabled, @NotNull String mode);

    @Nullable
    Observable getOpenOrders(@NotNull String symbol);

    /**
     * This history query takes string times and nullable filters, while queryGridOrders below
     * takes long times and requires symbol and status.
     */
    @Nullable
    Observable queryGridHistory(int page, int pageSize, @Nullable String symbol, @Nullable String status, @Nullable String startTime, @Nullable String endTime);

    @Nullable
    Observable queryGridOrders(int page, int pageSize, long startTime, long endTime, @NotNull String symbol, @NotNull String status);

    @Nullable
    Observable updateGridSettings(@NotNull String gridId, @NotNull String lowerPrice, @NotNull String upperPrice, @NotNull String takeProfit, @NotNull String stopLoss);
}
