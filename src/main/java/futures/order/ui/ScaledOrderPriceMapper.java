/*
 * Function object for scaled orders; invoke forwards the value as text, with the current
 * marketPair, orderType and the reverse flag fixed at construction, to minimumOrderQty.
 */
package futures.order.ui;

import com.landaza.futures.trade.utils.FuturesRiskKt;
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder;

import app.trade.FutureOrderViewModel;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * 拆单使用的函数对象：把传入的数值连同当前交易对与订单类型交给 `FuturesRiskKt.minimumOrderQty` 处理。
 */
public final class ScaledOrderPriceMapper implements Function1<BigDecimal, BigDecimal> {

    public final FutureScaledOrder scaledOrder;

    public final boolean reverse;

    @Override
    @NotNull
    public BigDecimal invoke(@NotNull BigDecimal qtyWholeScale) {
        FutureOrderViewModel viewModel = this.scaledOrder.orderState;
        return FuturesRiskKt.minimumOrderQty(viewModel.marketPair, viewModel.orderType, qtyWholeScale.toString(), this.reverse);
    }

    public ScaledOrderPriceMapper(FutureScaledOrder scaledOrder, boolean reverse) {
        this.scaledOrder = scaledOrder;
        this.reverse = reverse;
    }
}
