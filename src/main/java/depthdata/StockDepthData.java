package depthdata;

import java.util.ArrayList;

/** The depth data under the name these callers use: see {@link is.StockDepthData}. */
public class StockDepthData extends is.StockDepthData {
    public StockDepthData() {
    }

    public StockDepthData(ArrayList<ArrayList<Float>> bids, ArrayList<ArrayList<Float>> asks, float lastPrice) {
        super(bids, asks, lastPrice);
    }
}
