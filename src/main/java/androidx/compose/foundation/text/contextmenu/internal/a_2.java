package androidx.compose.foundation.text.contextmenu.internal;

import android.view.View;

import androidx.compose.runtime.l1_2;
import androidx.compose.ui.platform.f2_2;

import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.finance.bean.FutureWsMarkPriceResponse;
import com.landaza.futures.api.po.ServiceStatusPo;
import com.landaza.futures.common.dialog.ConfirmEditOrderDialog;
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel;
import com.landaza.futures.common.trade.component.TradeFooterComponent;
import com.landaza.futures.features.tpsl.TpslViewModel;
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment;
import com.landaza.futures.openorder.UmTradeOpenOrderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.json.SwitchSupplier0;
import app.kline.AlnoNorNavigator;
import app.ui.binding.TabPagerBinding2;
import chase.ScaledOrderConfirmParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture one object, merged under one class; kind picks the
 * body: 3 is the scaled-order preview's price transform, which answers the minimum coin quantity
 * of the order's params whatever the price (as the placed order's own transform); 5 opens a url
 * with the captured uri handler; 6 stores the measured width (an IntSize) of the portfolio chart
 * in its int state; 7 hands a wallet request's error to the captured error callback; 15 is the
 * edit-order confirmation's close button: it runs the dialog's dismiss action and closes it; 17
 * is the trade tab's "cancel all" button, which asks before cancelling the open orders shown (only
 * the last pair's when other pairs are hidden); 19 shows the footer's service-status bar while
 * the user-data service is down and hides it otherwise; 20 is the TP/SL cancel request's error
 * consumer, which hands the error to the view model; 21 applies a mark-price update to the TWAP
 * position list and redraws it.
 */
public final class a_2 implements Function1<Object, Object> {
    public final Object a;
    public final int kind;

    public a_2(Object captured, int kind) {
        this.a = captured;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                return ((ScaledOrderConfirmParams) a).getMinCoinQty();
            case 5:
                ((f2_2) a).a((String) value);
                return Unit.INSTANCE;
            case 6:
                // IntSize keeps the width in the high 32 bits.
                ((l1_2) a).setIntValue((int) (((j1.n_2) value).a >> 32));
                return Unit.INSTANCE;
            case 7:
                ((Function1<Object, Object>) a).invoke((Throwable) value);
                return Unit.INSTANCE;
            case 15: {
                ConfirmEditOrderDialog dialog = (ConfirmEditOrderDialog) a;
                SwitchSupplier0 dismissAction = dialog.getSwitchSupplier();
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 17: {
                UmTradeOpenOrderFragment fragment = (UmTradeOpenOrderFragment) a;
                boolean onlyLastPair = fragment.getTradeBinding() != null
                        && fragment.getTradeBinding().hidePairsCheckbox.isChecked();
                if (onlyLastPair) {
                    String symbol = AlnoNorNavigator.getLastAlnoNor();
                    ArrayList<FutureHistoryOpenOrderItemBean> shown = new ArrayList<>();
                    for (FutureHistoryOpenOrderItemBean item : fragment.getHistoryItems()) {
                        if (item.getSymbol().equals(symbol)) {
                            shown.add(item);
                        }
                    }
                    fragment.showCancelAllDialog(symbol, shown);
                } else {
                    fragment.showCancelAllDialog(null, fragment.getHistoryItems());
                }
                return Unit.INSTANCE;
            }
            case 19: {
                TabPagerBinding2 binding = ((TradeFooterComponent) a).getBinding();
                ServiceStatusPo status = (ServiceStatusPo) value;
                if (binding != null) {
                    boolean down = status != null && Boolean.FALSE.equals(status.isUserDataAvailable());
                    binding.contentLayout.setVisibility(down ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((TpslViewModel) a).setError((Throwable) value);
                return Unit.INSTANCE;
            case 21: {
                TwapDetailAndPositionFragment fragment = (TwapDetailAndPositionFragment) a;
                List<FutureTradeInfo> data = ((FutureWsMarkPriceResponse) value).getData();
                // A response without data changes nothing.
                if (data != null) {
                    HashMap<String, FutureTradeInfo> priceMap = new HashMap<>();
                    for (FutureTradeInfo info : data) {
                        priceMap.put(info.getSymbol(), info);
                    }
                    FutureFundsPositionViewModel.Companion.applyMarkPrice(fragment.getPositions(), priceMap,
                            fragment.getPriceBasis(), fragment.getMarketData());
                    fragment.refreshPositions();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("a_2: no callback of kind " + kind);
        }
    }
}
