/*
 * Declares the provider that trade code calls for its services. It offers accessors for shared
 * objects (order book service, UiFlags, spot trade fragment, controller, open-order TradeApi,
 * session) and factories that build panels for a FragmentActivity. It also has calls to subscribe
 * to quotes, request order history as an Observable, format values and look up localized text.
 */
package app.vip.provider;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.settings2.StorageManager;
import app.spot.events.OpenOrderActions;
import app.spot.events.OpenOrderSource;
import app.spot.events.TradeStateProvider;
import app.spot.trade.UiFlags;
import app.sync.TradeNavigator;

import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;
import com.landaza.spot.classic.trade.LastSpotAlnoNorStore;
import com.landaza.spot.classic.trade.SpotTradeFragment;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tradeapi.TradeApi;

public interface TradeServices {
    @NotNull
    OrderBookServiceImpl getOrderBookService();

    @NotNull
    UiFlags getMarketDataService();

    @NotNull
    OpenOrderSource createOrderInputPanel(@NotNull FragmentActivity fragmentActivity);

    @NotNull
    TradeStateProvider createOpenOrderPanel(@NotNull FragmentActivity fragmentActivity);

    @NotNull
    String getUserId();

    void subscribeQuote(@NotNull String code1, @NotNull String code2, @NotNull StorageManager storageManager1);

    @NotNull
    SpotTradeFragment getSpotTradeFragment();

    @NotNull
    LastSpotAlnoNorStore getTradeController();

    /**
     * formatValue may return null; apart from getSession, every other non-void member is marked
     * NotNull.
     */
    @Nullable
    String formatValue(@NotNull StorageManager storageManager, @NotNull String text, int option);

    @NotNull
    TradeApi getOpenOrderService();

    @NotNull
    OpenOrderActions createOrderHistoryPanel(@NotNull FragmentActivity fragmentActivity);

    @NotNull
    Observable requestOrderHistory(@NotNull String first, @NotNull String settlementAmount1, @NotNull String accountBalance1, @NotNull String placeholder);

    @NotNull
    String getLocalizedText(@NotNull Application application, @NotNull String key);

    /**
     * The session is marked Nullable, so callers must handle a provider that has none.
     */
    @Nullable
    TradeNavigator getSession();
}
