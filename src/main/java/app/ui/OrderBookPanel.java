/*
 * Defines the contract for an order book panel driven by a BaseOrderBookLayout. initView receives
 * the layout, the getters expose the decimal selector, the bid and ask OrderBookViews and the
 * price text views, and the setters push the display mode, the amount and price units and app
 * style changes into the panel. Every view getter is nullable, so callers must cope with a panel
 * that lacks any of these views.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core2.AppStyle;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode;
import com.landaza.finance.widgets.orderbook.OrderBookView;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderBookPanel {

    void initView(@NotNull BaseOrderBookLayout layout);

    @Nullable
    TextView getTvDecimal();

    @Nullable
    ImageView getIvDecimal();

    @Nullable
    OrderBookView getOrderBookViewBid();

    @Nullable
    OrderBookView getOrderBookViewAsk();

    @Nullable
    TextView getTvLatestPrice();

    @Nullable
    TextView getTvLocalCurrencyPrice();

    @Nullable
    TextView getTvPrice2();

    @Nullable
    View getLayoutDecimal();

    /**
     * Both rank methods turn a SparseArray of depth items into an ordered list, and the order is
     * left to the implementation.
     */
    @NotNull
    List<DepthItem> rankAskList(@NotNull SparseArray<DepthItem> sparseArray);

    @NotNull
    List<DepthItem> rankBidList(@NotNull SparseArray<DepthItem> sparseArray);

    void setOrderBookDisplayMode(@NotNull OrderBookDisplayMode orderBookDisplayMode);

    void setAmountUnit(@NotNull String str, @NotNull OrderBookDisplayMode orderBookDisplayMode);

    void setPriceUnit(@NotNull String str);

    void onAppStyleChanged(@NotNull BaseOrderBookLayout layout, @NotNull AppStyle state);
}
