package app.trade;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.kline.KlineExpandedViewModel;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.bean.UmPlaceOrderBBOType;
import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import com.landaza.data.beans.FutureBalance;
import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.api.bean.FutureBracket;
import com.landaza.futures.common.bean.AssetIndexBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of a futures order form and of the trade screen around it: the pair, the order type,
 * what was typed (price, quantity, stop), the unit, the book prices and the balances the form
 * checks against, and the screen flags (chart expanded, indicators shown, ...). The order panels
 * read it when they build a request; the trade screen's components write it.
 */
public class FutureOrderViewModel extends KlineExpandedViewModel {

    /** The pair being traded; its exchange info gives the tick and step sizes. */
    public FutureMarketPair marketPair;

    /** The pair whose unit the quantity is typed in (the same pair unless a unit was chosen). */
    public FutureMarketPair selectedUnit;

    public FutureOrderType orderType = FutureOrderType.LIMIT;

    /** The typed limit price. */
    public String priceInput = "";

    /**
     * The long and the short side's book price for the counterparty and queue BBO types, as the
     * depth observer last took them from the book (the first commit's names for the two).
     */
    public String quantityInput = "";
    public String stopInput = "";

    /** The long side's BBO price under the name the margin checks read it by. */
    public String getLongBboPrice() {
        return quantityInput;
    }

    /** The short side's BBO price under the name the margin checks read it by. */
    public String getShortBboPrice() {
        return stopInput;
    }

    /**
     * The BBO type when it prices from a book level (counterparty or queue, whose prices
     * [quantityInput] and [stopInput] hold); null for the mid price or no BBO type.
     */
    public UmPlaceOrderBBOType getFormatBboType() {
        UmPlaceOrderBBOType type = bboType;
        return type == UmPlaceOrderBBOType.COUNTERPARTY_1 || type == UmPlaceOrderBBOType.COUNTERPARTY_5
                || type == UmPlaceOrderBBOType.QUEUE_1 || type == UmPlaceOrderBBOType.QUEUE_5 ? type : null;
    }

    /** The side the order buttons last set: 11 long, 12 short (LongOrderAction, ShortOrderAction). */
    public int inputMode = 11;

    /** The pair's mark price as the mark-price block last delivered it (the checks' reference price); zero until then. */
    public BigDecimal quantity = BigDecimal.ZERO;

    /**
     * True when the limit price is a BBO price (the BBO type's) rather than the typed one: the
     * panels then price the order from [bboType] (see BaseOrderForm.getBboPrice).
     */
    public boolean percentMode;

    /** [percentMode] under the name the hedge-mode panel reads it by. */
    public boolean getUseBboPrice() {
        return percentMode;
    }

    /**
     * The BBO price of side [side] (11 long, 12 short) for a BBO type that is not priced from a
     * book level, as the margin checks take it: formatAmount of that side.
     */
    public String getBboPrice(int side) {
        return formatAmount(side);
    }

    public UmPlaceOrderBBOType bboType;

    /**
     * The book's two top prices as the depth observer last took them (margin the one, available
     * the other), which the margin and maximum checks price an order at; zero falls back to the mark price.
     */
    public BigDecimal available = BigDecimal.ZERO;
    public BigDecimal margin = BigDecimal.ZERO;

    /** The futures account's balance of the margin asset, as the account block last delivered it; null until then. */
    public FutureBalance balance;

    /** The account's balance list as ConnectResultObserver's kind 11 last took it; null until then. */
    public List<FutureBalance> balanceList;

    /** Whether ConnectResultObserver's kind 11 recalculates on a balance list that leaves the margin balance as it was. */
    public boolean calculateOnBalanceUpdate;

    /**
     * The top price the initial margin estimate reads in the place where the maximum checks read
     * [available] (orderReferencePrice's limit side): the same value.
     */
    public BigDecimal getAccountHandlingFeeRates() {
        return available;
    }

    public String bestBidPrice;
    public String bestAskPrice;

    /** The mark price, as text for the panels and as a number for the checks. */
    public String price;
    public BigDecimal markPrice;
    public final MutableLiveData<BigDecimal> markPriceData = new MutableLiveData<>();

    private String marginAsset;
    public int leverage = 20;

    /** Decimal places of the quantity. */
    public int maxOrderSize = 3;

    public boolean isTwap;

    /** Whether the futures account is open (demo accounts may trade before). */
    public boolean tracked;

    public final MutableLiveData<Boolean> isTradingReady = new MutableLiveData<>();

    // Screen state of the trade page (the chart's flags are KlineExpandedViewModel's).
    public final MutableLiveData<BigDecimal> maxQuantity = new MutableLiveData<>();
    /** The pair as live data: the K-line state's marketPair under the name the trade screen sets it by. */
    public final MutableLiveData<FutureMarketPair> marketPairState = getMarketPair();
    /** Any emission puts the futures order book back to showing both sides (TradeOrderBookComponent observes it). */
    public final MutableLiveData<Boolean> marketPairEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> tradeState = new MutableLiveData<>();
    public final MutableLiveData<Object> symbolActions = new MutableLiveData<>();
    public final MutableLiveData<Object> symbolInfo = new MutableLiveData<>();
    /** The symbol header redraws on each service-status emission (LambdaDispatcher kind 25). */
    public final MutableLiveData<Boolean> serviceStatus = new MutableLiveData<>();
    /** Once loaded, the symbol header takes the current pair (b1_2 kind 24). */
    public final MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();

    /** The latest trade info of each futures symbol, as the trade-info block last delivered it. */
    public Map<String, FutureTradeInfo> tradeInfoBySymbol = new HashMap<>();

    /** The leverage brackets of the futures symbols, from the bracket block; null until it delivers. */
    public List<FutureBracket> brackets;

    /**
     * The asset index list (each margin asset's USD rates) the form last received from
     * AssetIndexViewModel; null until the first list arrives. The cross-margin balance reads it.
     */
    public java.util.concurrent.CopyOnWriteArrayList<AssetIndexBean> pendingItems;

    /** The asset index list under the names the balance checks read it by. */
    public java.util.concurrent.CopyOnWriteArrayList<AssetIndexBean> getAssetData() {
        return pendingItems;
    }

    public java.util.concurrent.CopyOnWriteArrayList<AssetIndexBean> getCallbacks() {
        return pendingItems;
    }

    /** The user's open positions, as the trade screen last received them; their prices follow the market. */
    public ArrayList<FuturePosition> items2;

    /** The positions under the name the available-balance calculation reads them by. */
    public ArrayList<FuturePosition> getPositions() {
        return items2;
    }

    /** The positions under the name the scaled order reads them by. */
    public ArrayList<FuturePosition> getPositionsData() {
        return items2;
    }

    /** The latest market snapshot of all futures pairs. */
    public FutureMarketData marketData;

    /** The latest trade price as plain text (the available balance when the form computes it); "" until known. */
    public String lastPrice = "";

    /** The mid price of the book's two top prices as TradeDepthObserver last took it (full precision, plain text); the MID_PRICE BBO type's price. */
    public String unitLabel;

    /** The text a scaled order's empty price field stands for. */
    public String defaultInputText = "";

    /** The contract price of the position being closed. */
    public String contractPrice;

    /** Whether the best-bid/offer price entry is on, and whether a stop-limit order's trigger is on. */
    public boolean bboEnabled;
    public boolean triggerEnabled;

    /** 0 when no order is being submitted. */
    public int submitState;

    /** The most notional the leverage bracket allows at the chosen leverage (the maximum checks' cap). */
    public BigDecimal fee = BigDecimal.ZERO;

    /** The K-line periods the chart offers. */
    public List<?> klinePeriods;

    // Live state the header, footer and form observe.
    /** The text view the header binds the funding-rate footer to, posted afresh on each pair change (labelView). */
    public final MutableLiveData<TextView> tradeBalance = getLabelView();
    public final MutableLiveData<Boolean> positionMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fundingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> orderInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hppgEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> headerEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    /** The order book's switch, as the order-book component posts it (dispatch.LambdaDispatcher kind 27). */
    public final MutableLiveData<Boolean> toggleState = new MutableLiveData<>();
    /** The order side (11 or 1 long, 12 or 2 short), as UmTradePlaceOrderComponent.sideTabIndex reads it. */
    public final MutableLiveData<Integer> sideLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> priceTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> inputTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> timeInForceLiveData = new MutableLiveData<>();
    /** The position mode index: 1 one-way, 2 hedge. */
    public final MutableLiveData<Integer> modeData = new MutableLiveData<>();
    /** The balance panel's measured height: the K-line state's selectedIndex, which the footer observes. */
    public final MutableLiveData<Integer> panelHeight = getSelectedIndex();

    /** The header lets the user sign in to trade only once the futures account is open. */
    public boolean getLoginAllowed() {
        return tracked;
    }

    /** The margin asset under the property name the order panels and the margin checks read it by. */
    public String getMarginAsset() {
        return marginAsset();
    }

    /** The asset the margin is counted in: the chosen margin asset, else the pair's quote asset. */
    public String marginAsset() {
        String asset = marginAsset;
        return asset != null && !asset.isEmpty() ? asset : getQuoteAsset();
    }

    /** Decimal places of the quantity: the pair's quantity precision, else [maxOrderSize]. */
    public int quantityPrecision() {
        FutureMarketPair pair = marketPair;
        Symbol info = pair != null ? pair.getExchangeInfo() : null;
        return info != null ? info.getQuantityPrecision() : maxOrderSize;
    }

    /** Whether the multi-assets (asset index) margin is on for the user, as the margin block last said. */
    public boolean assetIndexReady;

    /** A JUMP intent kept until the screen applies it. */
    public TradeSynchronizationIntent syncIntent;

    /** The JUMP intent under the name the hedge-mode panel reads and clears it by. */
    public TradeSynchronizationIntent getTradeSynchronizationIntent() {
        return syncIntent;
    }

    public void setTradeSynchronizationIntent(TradeSynchronizationIntent intent) {
        this.syncIntent = intent;
    }

    public String getSymbol() {
        FutureMarketPair pair = marketPair;
        return pair != null ? pair.getSymbol() : "";
    }

    /**
     * The form's maximum open quantity is worked out again for {@code symbol} when it is the form's pair:
     * the form reloads the account on {@link #refreshLiveData}, and the new balances give the maximum.
     * Posted, so this and {@link #refreshMaxCloseAmount} together reload once.
     */
    public void refreshMaxOpenAmount(String symbol) {
        if (symbol != null && symbol.equals(getSymbol())) {
            refreshLiveData.postValue(true);
        }
    }

    /** The same for the maximum close quantity, which the reloaded positions give. */
    public void refreshMaxCloseAmount(String symbol) {
        refreshMaxOpenAmount(symbol);
    }

    public String getBaseAsset() {
        FutureMarketPair pair = marketPair;
        return pair != null ? pair.getBaseAsset() : "";
    }

    public String getQuoteAsset() {
        FutureMarketPair pair = marketPair;
        return pair != null ? pair.getQuoteAsset() : "";
    }

    /** The asset the quantity is typed in: the selected unit's base asset, else the pair's. */
    public String getOrderUnit() {
        FutureMarketPair unit = selectedUnit;
        return unit != null ? unit.getBaseAsset() : getBaseAsset();
    }

    /** Decimal places of prices: the pair's tick size, 8 without exchange info. */
    public int getPricePrecision() {
        FutureMarketPair pair = marketPair;
        if (pair == null || pair.getExchangeInfo() == null) {
            return 8;
        }
        return pair.getExchangeInfo().getPriceTickSize();
    }

    /** The pair the trade screen has selected (i1_2 kind 26 keeps the header's blocks on it). */
    public FutureMarketPair currentSelection() {
        return marketPair;
    }

    /** The order's pair, under the name the order-error handler reads it by. */
    public FutureMarketPair getPair() {
        return marketPair;
    }

    public int getQtyScale() {
        return quantityPrecision();
    }

    /** The unit the quantity is shown in. */
    public String getUnit() {
        return getOrderUnit();
    }

    /** The maximum notional of the leverage's risk bracket, which updateMaxNotional keeps in [fee]. */
    public BigDecimal getNotional() {
        return fee;
    }

    /** A notional is a quote amount, shown at the price precision. */
    public int getNotionalScale() {
        return getPricePrecision();
    }

    public String getUnitName() {
        return getQuoteAsset();
    }

    /** The available balance of the margin asset; the form holds the balance of its own symbol only. Zero until the account block delivers it. */
    public BigDecimal getAvailable(String symbol) {
        FutureBalance current = balance;
        Double value = current != null ? current.getAvailableBalance() : null;
        return value != null ? BigDecimal.valueOf(value) : BigDecimal.ZERO;
    }

    /** The mid price ([unitLabel]) at the price precision, as the BBO field shows it, for side [mode] (11 long, 12 short). */
    public String formatAmount(int mode) {
        return com.landaza.finance.base.extensions.FormatExtensionsKt.truncateEnd(getPricePrecision(), unitLabel != null ? unitLabel : "");
    }
}
