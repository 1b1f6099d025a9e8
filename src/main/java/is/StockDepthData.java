package is;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * The order book depth the depth chart draws: bid and ask levels as [price, volume] (bids best
 * first, highest price first; asks lowest first), and what the chart reads once the levels are
 * fitted to its price window ({@link #rebuild} / {@link #applyScale}): the price range, the largest
 * cumulative volume, how many levels each side shows, and the axis and summary labels.
 */
public class StockDepthData {
    /** The id of the last book update these levels include (response and stream use the same id). */
    public Long lastUpdateId;
    public ArrayList<ArrayList<Float>> bids = new ArrayList<>();
    public ArrayList<ArrayList<Float>> asks = new ArrayList<>();
    /** The last trade price, the window's centre when one side of the book is empty. */
    public float lastPrice;

    public float minPrice;
    public float maxPrice;
    public float maxVolume;
    public int bidLimit;
    public int askLimit;

    public String volumeAxisBottom = "";
    public String volumeAxisQuarter = "";
    public String volumeAxisHalf = "";
    public String volumeAxisThreeQuarters = "";
    public String volumeAxisTop = "";
    public String priceAxisLeft = "";
    public String priceAxisQuarter = "";
    public String priceAxisThreeQuarters = "";
    public String priceAxisRight = "";
    public String bidSummary = "";
    public String askSummary = "";
    public String centerSummary = "";

    public StockDepthData() {
    }

    public StockDepthData(Long lastUpdateId, ArrayList<ArrayList<Float>> bids, ArrayList<ArrayList<Float>> asks) {
        this.lastUpdateId = lastUpdateId;
        this.bids = copy(bids);
        this.asks = copy(asks);
    }

    public StockDepthData(ArrayList<ArrayList<Float>> bids, ArrayList<ArrayList<Float>> asks, float lastPrice) {
        this.bids = copy(bids);
        this.asks = copy(asks);
        this.lastPrice = lastPrice;
    }

    public Long getLastEventId() {
        return lastUpdateId;
    }

    public void setLastEventId(Long id) {
        lastUpdateId = id;
    }

    public Long getLastEventTailId() {
        return lastUpdateId;
    }

    /**
     * Keeps the levels within {@code step} (a fraction of the mid price) of the mid price, at most
     * bidDepth / askDepth per side (0 or less: no limit), and works out the chart's labels.
     */
    public void limitDepthCountByPriceProximity(float step, int bidDepth, int askDepth) {
        fit(step, bidDepth, askDepth, 8, 8);
    }

    public void rebuild(float step, int bidDepth, int askDepth) {
        limitDepthCountByPriceProximity(step, bidDepth, askDepth);
    }

    public void aggregate(float step, int bidDepth, int askDepth) {
        limitDepthCountByPriceProximity(step, bidDepth, askDepth);
    }

    /**
     * Fits all levels to a window of {@code scale} (a fraction of the mid price) around the mid
     * price; volumes are labelled with minTrade decimals and prices with tickSize decimals.
     */
    public void applyScale(float scale, int minTrade, int tickSize) {
        fit(scale, 0, 0, minTrade, tickSize);
    }

    private void fit(float step, int bidDepth, int askDepth, int volumeDecimals, int priceDecimals) {
        bids.sort(Comparator.comparing((ArrayList<Float> level) -> level.get(0)).reversed());
        asks.sort(Comparator.comparing((ArrayList<Float> level) -> level.get(0)));
        float bestBid = bids.isEmpty() ? Float.NaN : bids.get(0).get(0);
        float bestAsk = asks.isEmpty() ? Float.NaN : asks.get(0).get(0);
        float mid;
        if (!Float.isNaN(bestBid) && !Float.isNaN(bestAsk)) {
            mid = (bestBid + bestAsk) / 2f;
        } else if (!Float.isNaN(bestBid)) {
            mid = bestBid;
        } else if (!Float.isNaN(bestAsk)) {
            mid = bestAsk;
        } else {
            mid = lastPrice;
        }
        float range = step > 0 ? mid * step : Float.MAX_VALUE;
        minPrice = Math.max(0f, step > 0 ? mid - range : lowest());
        maxPrice = step > 0 ? mid + range : highest();

        bidLimit = 0;
        float bidVolume = 0f;
        for (ArrayList<Float> level : bids) {
            if (level.get(0) < minPrice || (bidDepth > 0 && bidLimit >= bidDepth)) {
                break;
            }
            bidVolume += level.get(1);
            bidLimit++;
        }
        askLimit = 0;
        float askVolume = 0f;
        for (ArrayList<Float> level : asks) {
            if (level.get(0) > maxPrice || (askDepth > 0 && askLimit >= askDepth)) {
                break;
            }
            askVolume += level.get(1);
            askLimit++;
        }
        // the chart scans levels 0..limit inclusive, so the limits are the last shown index
        bidLimit = Math.max(0, bidLimit - 1);
        askLimit = Math.max(0, askLimit - 1);
        maxVolume = Math.max(bidVolume, askVolume);

        volumeAxisBottom = format(0f, volumeDecimals);
        volumeAxisQuarter = format(maxVolume / 4f, volumeDecimals);
        volumeAxisHalf = format(maxVolume / 2f, volumeDecimals);
        volumeAxisThreeQuarters = format(maxVolume * 3f / 4f, volumeDecimals);
        volumeAxisTop = format(maxVolume, volumeDecimals);
        float width = maxPrice - minPrice;
        priceAxisLeft = format(minPrice, priceDecimals);
        priceAxisQuarter = format(minPrice + width / 4f, priceDecimals);
        priceAxisThreeQuarters = format(minPrice + width * 3f / 4f, priceDecimals);
        priceAxisRight = format(maxPrice, priceDecimals);
        bidSummary = format(bidVolume, volumeDecimals);
        askSummary = format(askVolume, volumeDecimals);
        centerSummary = format(mid, priceDecimals);
    }

    private float lowest() {
        return bids.isEmpty() ? (asks.isEmpty() ? lastPrice : asks.get(0).get(0)) : bids.get(bids.size() - 1).get(0);
    }

    private float highest() {
        return asks.isEmpty() ? (bids.isEmpty() ? lastPrice : bids.get(0).get(0)) : asks.get(asks.size() - 1).get(0);
    }

    private static String format(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return "";
        }
        return new BigDecimal(Float.toString(value)).setScale(Math.max(0, decimals), RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    private static ArrayList<ArrayList<Float>> copy(ArrayList<ArrayList<Float>> levels) {
        ArrayList<ArrayList<Float>> out = new ArrayList<>();
        if (levels != null) {
            for (ArrayList<Float> level : levels) {
                out.add(new ArrayList<>(level));
            }
        }
        return out;
    }
}
