/*
 * Limit-order panel that sends post-only orders: it keeps LimitOrderPanel's layout, price reading
 * and submit, overriding only the title, getOrderType (LIMIT_POST_ONLY) and isPostOnly (true).
 * submit reads both through the getters, so the request receives these values.
 */
package futures.order.ui;

import android.view.View;

import com.landaza.common.R;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;

import app.trade.FutureOrderViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 只做 Maker (Post Only) 订单面板逻辑类。
 *
 * 该类继承自基本 `LimitOrderPanel`，作用：
 * 1. 沿用限价单的交易参数。
 * 2. 将订单类型设为 `FutureOrderType.LIMIT_POST_ONLY`。
 * 3. 在组装请求时将 `isPostOnly` 设为 true。
 */
public final class PostOnlyOrderPanel extends LimitOrderPanel {

    @NotNull
    public final String title4;

    /**
     * Constant true, returned by isPostOnly and sent as the request's postOnly flag.
     */
    public final boolean postOnly;

    @NotNull
    public final FutureOrderType orderType2;

    @Override
    @NotNull
    public final String getTitle() {
        return this.title4;
    }

    @Override
    public final boolean isPostOnly() {
        return this.postOnly;
    }

    /**
     * Returns its own field because the parent's orderType field is final and stays LIMIT.
     */
    @NotNull
    @Override
    public final FutureOrderType getOrderType() {
        return this.orderType2;
    }

    public PostOnlyOrderPanel(@NotNull View rootView, @NotNull FutureOrderViewModel orderState, @NotNull UmTradePlaceOrderComponent presenter) {
        super(rootView, orderState, presenter);
        this.title4 = rootView.getContext().getString(R.string.post_only);
        this.postOnly = true;
        this.orderType2 = FutureOrderType.LIMIT_POST_ONLY;
    }
}
