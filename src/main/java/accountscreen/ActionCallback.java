/*
 * Zero-argument callback that runs one of three actions chosen by id, casting receiver, argument
 * and payload to types that depend on that id. Id 0 builds a string from a base string,
 * "/address/" and an account address, and passes it to a one-argument function. Id 1 dismisses a
 * dialog, records that an order finished and logs a user cancellation. Any other id reports a
 * registerTpsl entry and then a reportSetTpslFail for a position's symbol through PerpTracker.
 */
package accountscreen;

import app.analytics3.PerpTracker;
import com.landaza.base.dialog.BottomOkDialog;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import app.format.NumberParser;
import app.kline.FuturesPlaceOrderInterceptor;
import app.futures.order.PlaceOrderStrategy;
import futures.trade.tracking.TradeEventTracker;
import wallet.AccountData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0<Unit> {
    public final int id;
    public final Object receiver;
    public final Object argument;
    public final Object payload;

    public ActionCallback(Object receiver, int id, Object argument, Object payload) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Object payload = this.payload;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.id) {
            case 0:
                ((Function1) receiver).invoke(((String) argument) + "/address/" + ((AccountData) payload).address);
                return Unit.INSTANCE;
            case 1:
                BottomOkDialog bottomOkDialog = (BottomOkDialog) receiver;
                PlaceOrderStrategy placeOrderStrategy = (PlaceOrderStrategy) argument;
                UmPlaceOrderRequestBean umPlaceOrderRequestBean = (UmPlaceOrderRequestBean) payload;
                // The dialog is dismissed first with dismissAllowingStateLoss, which does not
                // throw when the host state is already saved. Only then is the order tracked and
                // the cancel logged under ScaledOrder_EditOrder.
                bottomOkDialog.dismissAllowingStateLoss();
                placeOrderStrategy.trackOrderFinished(umPlaceOrderRequestBean);
                TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.UserCanceled, "ScaledOrder_EditOrder", 2);
                return Unit.INSTANCE;
            default:
                FuturePosition futurePosition = (FuturePosition) receiver;
                String symbol = futurePosition.getSymbol();
                // Each flag is true only when its string parses above zero: "1.5" gives true and
                // "0" gives false.
                PerpTracker.INSTANCE.registerTpsl(symbol, 0, null, NumberParser.parseDouble((String) argument) > 0.0d, NumberParser.parseDouble((String) payload) > 0.0d);
                PerpTracker.INSTANCE.reportSetTpslFail(symbol, 0L, null, null, false);
                return Unit.INSTANCE;
        }
    }
}
