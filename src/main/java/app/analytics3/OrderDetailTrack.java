/*
 * Describes a single order in full: the constructor captures fourteen values, and invoke copies
 * them into the EventParams it receives under snake_case keys. Some string fields are written as
 * given, while four fall back to an empty string when null. Three booleans become true/false keys,
 * and the count is optional. No duration or failure details are added.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDetailTrack implements Function1 {
    public final boolean hasSl;
    public final boolean hasTp;
    public final boolean isReduceOnly;
    public final String leverage;
    public final Integer orderCount;
    public final String orderKind;
    public final String orderType;
    public final String positionSide;
    public final String price;
    public final String quantity;
    public final String side;
    public final String strategyType;
    public final String symbol;
    public final String timeInForce;

    public OrderDetailTrack(String symbol, String side, String positionSide, String orderType, String orderKind, String strategyType, boolean isReduceOnly, String price, String quantity, String leverage, String timeInForce, boolean hasTp, boolean hasSl, Integer orderCount) {
        this.symbol = symbol;
        this.side = side;
        this.positionSide = positionSide;
        this.orderType = orderType;
        this.orderKind = orderKind;
        this.strategyType = strategyType;
        this.isReduceOnly = isReduceOnly;
        this.price = price;
        this.quantity = quantity;
        this.leverage = leverage;
        this.timeInForce = timeInForce;
        this.hasTp = hasTp;
        this.hasSl = hasSl;
        this.orderCount = orderCount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        // symbol through strategy_type (six keys) go to putString without any null check.
        params.putString("symbol", this.symbol);
        params.putString("side", this.side);
        params.putString("position_side", this.positionSide);
        params.putString("order_type", this.orderType);
        params.putString("order_kind", this.orderKind);
        params.putString("strategy_type", this.strategyType);
        // reduce_only, has_tp and has_sl come from primitives, so they are always present as true
        // or false.
        params.putBoolean("reduce_only", this.isReduceOnly);
        String price = this.price;
        // price, quantity, leverage and time_in_force each turn null into an empty string, so
        // these keys are always sent; for example, an order created with price null still carries
        // price = empty string.
        if (price == null) {
            price = "";
        }
        params.putString("price", price);
        String quantity = this.quantity;
        if (quantity == null) {
            quantity = "";
        }
        params.putString("quantity", quantity);
        String leverage = this.leverage;
        if (leverage == null) {
            leverage = "";
        }
        params.putString("leverage", leverage);
        String timeInForce = this.timeInForce;
        if (timeInForce == null) {
            timeInForce = "";
        }
        params.putString("time_in_force", timeInForce);
        params.putBoolean("has_tp", this.hasTp);
        params.putBoolean("has_sl", this.hasSl);
        Integer orderCount = this.orderCount;
        // order_count is skipped when null, so consumers must treat the key as optional; putInt
        // expects the value first and the key second.
        if (orderCount != null) {
            params.putInt(orderCount.intValue(), "order_count");
        }
        return Unit.INSTANCE;
    }
}
