package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.i_2;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.trading.TradingSignalBus;
import com.landaza.dexaccount.conncet.vo.SelectChainPo;
import kline.DrawingData;

import app.settings2.StorageManager;

import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.futures.common.PriceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body, one case for each kind a caller constructs.
 */
public final class k_2 implements Function1 {
    public final int a;

    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 12:
                // The take-profit price type chosen in the advanced TP/SL panel, read back by the
                // place-order component under the same key (its type code, not the enum name).
                StorageManager.getInstance().kvStore.putString("um_place_order_advance_tpsl_take_profit_price_type_key",
                        ((PriceType) obj).getType());
                return Unit.INSTANCE;
            case 18:
                // The grid PnL series of a portfolio chart point.
                return ((PortFolioLineChartBean) obj).getGridPnl();
            case 6:
                // The swipe sheet settles on the nearer anchor: half the distance is the threshold.
                return ((Number) obj).floatValue() * 0.5f;
            case 7:
                // A chain row's key in the chain list.
                return ((SelectChainPo) obj).getName();
            case 9:
                // Leaving the remove-authenticator code screen by Back slides it out toward the end.
                return androidx.compose.animation.e_2.g((androidx.compose.animation.e_2) obj, 5, i_2.c(0, 7, null));
            case 13:
                // The Shield "viewed" event from the trade tabs carries no extra parameters.
                return Unit.INSTANCE;
            case 14:
                // The K-line sub-indicator settings rows' view binding (as a2_2 kind 19 for the main rows).
                return app.binding.KlineSetBinding.bind((android.view.View) obj);
            case 17:
                // The entry as it is: the list already holds the items shown.
                return obj;
            case 15: {
                // The line colour of the drawing being edited.
                DrawingData data = (DrawingData) obj;
                return data != null ? Integer.valueOf(data.color) : null;
            }
            case 19:
                // The grid balance series of a portfolio chart point.
                return ((PortFolioLineChartBean) obj).getGridBalance();
            case 20:
                // Shield's "Enable trading" button asks for trading to be enabled, as the
                // perpetuals page does.
                TradingSignalBus.INSTANCE.emitEnableTrading("shield");
                return Unit.INSTANCE;
            case 21:
                // The drawing-result stream takes every event of its request.
                return Boolean.TRUE;
            case 22:
                // Keeps the header state observed while the panel is attached; the value itself is
                // read where it is shown.
                return Unit.INSTANCE;
            case 23:
                // Every AsterButton is announced as a button.
                ((SemanticsPropertyReceiver) obj).setRole(Role.Companion.getButton());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("k_2: no callback of kind " + this.a);
        }
    }
}
