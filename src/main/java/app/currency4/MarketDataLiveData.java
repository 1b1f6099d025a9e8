/*
 * A MutableLiveData of MarketData with a static instance slot and a check for an empty pair list.
 */
package app.currency4;

import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.MarketData;

public final class MarketDataLiveData extends MutableLiveData<MarketData> {

    public volatile Object lock;
    public static MarketDataLiveData instance = null;

    /**
     * True for a null value, null pairs, or pairs of size 0.
     */
    public final boolean hasNoPairs() {
        return getValue() == null || getValue().getPairs() == null || getValue().getPairs().size() == 0;
    }

}
