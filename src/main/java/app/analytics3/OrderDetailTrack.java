package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records the full order form, without duration or fail info.
 */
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

    /**
     * Fourteen positional arguments: symbol, side, position side, order type, order kind, strategy
     * type, reduce-only, price, quantity, leverage, time in force, tp, sl, count. Swapped strings
     * compile silently.
     */
    public OrderDetailTrack(String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7, String str8, String str9, String str10, boolean z2, boolean z3, Integer num) {
        this.symbol = str;
        this.side = str2;
        this.positionSide = str3;
        this.orderType = str4;
        this.orderKind = str5;
        this.strategyType = str6;
        this.isReduceOnly = z;
        this.price = str7;
        this.quantity = str8;
        this.leverage = str9;
        this.timeInForce = str10;
        this.hasTp = z2;
        this.hasSl = z3;
        this.orderCount = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("side", this.side);
        params.putString("position_side", this.positionSide);
        params.putString("order_type", this.orderType);
        params.putString("order_kind", this.orderKind);
        params.putString("strategy_type", this.strategyType);
        params.putBoolean("reduce_only", this.isReduceOnly);
        // Price, quantity, leverage and time in force are sent as empty strings when null, so
        // those keys are always present. order_count is omitted when null instead.
        String str = this.price;
        if (str == null) {
            str = "";
        }
        params.putString("price", str);
        String str2 = this.quantity;
        if (str2 == null) {
            str2 = "";
        }
        params.putString("quantity", str2);
        String str3 = this.leverage;
        if (str3 == null) {
            str3 = "";
        }
        params.putString("leverage", str3);
        String str4 = this.timeInForce;
        if (str4 == null) {
            str4 = "";
        }
        params.putString("time_in_force", str4);
        params.putBoolean("has_tp", this.hasTp);
        params.putBoolean("has_sl", this.hasSl);
        Integer num = this.orderCount;
        if (num != null) {
            params.putInt(num.intValue(), "order_count");
        }
        return Unit.INSTANCE;
    }
}
