/*
 * Declares what futures screens call on a navigator. This covers getting trade, futures and
 * order-book services; opening position, share, history and skyline screens; building fragments
 * and panel controllers; and reading symbol, market-pair and mark-price data. It also declares
 * initialize and release plus the isSupported, isAvailable and isEnabled checks. The only
 * behaviour defined here is getBalanceProvider, which delegates to getTradeApi, and a static
 * helper that calls showPositionShare with its two optional text arguments set to null.
 */
package futures.navigation;

import functions.TriFunction;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.animation.core.m0_2;
import androidx.compose.foundation.o0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import app.futures.api2.FuturesApi;
import app.futures.api3.FuturesTradeApi;
import app.utils.SharedInstanceHolder;
import ui.callback.FragmentCallback;
import ui.callback.PanelController;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.FutureBalance;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.api.bean.FutureBracket;
import com.landaza.futures.api.bean.FutureHistoryTab;
import com.landaza.futures.common.data.FutureMarkPriceLiveData;
import com.landaza.futures.main.FutureParentFragment;
import com.landaza.futures.position.share.PositionShareFragment;
import com.landaza.futures.trade.utils.RemoveAlnoNorTipHelper;
import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;
import com.landaza.marketdetail.kline.skyline.SkylineViewModelFunction0;
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public interface FutureTradeNavigator {

    FragmentCallback getFragmentCallback();

    void showPositionDialog(AppCompatActivity activity, FuturePosition futurePosition, long value, o0_2 action);

    /**
     * Full form of the share call. cnyPnl and pointPrice may arrive as null, since
     * FutureTradeNavigatorDefaults passes null for both, so implementations must handle their
     * absence.
     */
    void showPositionShare(FragmentActivity activity, long positionId, String symbol, String shareType, String placeOrderType, String cnyPnl, String pointPrice, TriFunction orderPlaceClickListener);

    FuturesTradeApi getSecondaryTradeApi();

    FuturesApi getFuturesApi();

    /**
     * Returns the Class of a data block type that holds a list of FutureBracket, not an instance
     * of it.
     */
    Class<? extends SimpleDataBlock<List<FutureBracket>>> getBracketDataBlockClass();

    OrderBookServiceImpl getOrderBookService();

    void loadIcon(String title, String type, AppCompatImageView imageView);

    SharedInstanceHolder getInstanceHolder();

    RemoveAlnoNorTipHelper createRemoveAlnoNorTipHelper(ScreenActionLambda screenActionLambda, AirdropSwitchAction airdropSwitchAction);

    /**
     * The Observable is raw, so this signature does not fix its element type and subscribers must
     * cast the items they receive.
     */
    Observable subscribe(String wsUrl, String restUrl);

    FutureMarkPriceLiveData getMarkPriceLiveData();

    String getSelectedSymbol();

    /** The class name of the futures trade page the futures parent shows as its one tab. */
    String getCurrentSymbol();

    String formatText(int value, String type, String type2);

    void openPosition(FragmentActivity activity, long positionId, m0_2 action);

    String getDefaultSymbol();

    /**
     * Both the ArrayList argument and the List result are raw, so the compiler checks neither
     * element type.
     */
    List getMarketPairs(ArrayList pairs);

    void updateType(String type);

    PositionShareFragment createPositionShareFragment();

    boolean isSupported();

    FuturesTradeApi getTradeApi();

    /** The trade api that account, balance and symbol-config calls go through: the session's trade api. */
    default FuturesTradeApi getBalanceProvider() {
        return getTradeApi();
    }

    boolean isAvailable();

    String getPositionDescription(FuturePosition futurePosition);

    void release();

    FutureParentFragment createFutureParentFragment();

    void initialize();

    boolean isEnabled();

    void openHistory(Context context, String type, FutureHistoryTab futureHistoryTab);

    PanelController createPanelController(ViewModelStoreOwner owner);

    /**
     * The result is a boxed Double, so a caller that unboxes it to double throws
     * NullPointerException if an implementation returns null.
     */
    Double calculatePositionValue(FuturePosition futurePosition, List<FuturePosition> positions, List<FutureBalance> balances);

    void openSkyline(FragmentActivity activity, String type, SkylineViewModelFunction0 skylineViewModelFunction0);

    FutureMarketPair getMarketPair(String type);

    void navigateTo(FragmentActivity activity, String type);

    void openWithPair(Context context, Pair<String, String> pair);

    void showPage(FragmentActivity activity, String type);

    /**
     * Holds a static shorter overload of showPositionShare for callers that have no cnyPnl or
     * pointPrice. Because it is static, the navigator is passed in explicitly.
     */
    public final class FutureTradeNavigatorDefaults {
        public static void showPositionShare(FutureTradeNavigator futureTradeNavigator, FragmentActivity activity, long positionId, String symbol, String shareType, String placeOrderType, TriFunction orderPlaceClickListener) {
            // Forwards the other arguments unchanged and passes null in the cnyPnl and pointPrice
            // positions.
            futureTradeNavigator.showPositionShare(activity, positionId, symbol, shareType, placeOrderType, null, null, orderPlaceClickListener);
        }
    }
}
