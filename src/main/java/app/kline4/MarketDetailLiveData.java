/*
 * Holds one eagerly created, process-wide MarketPrice LiveData that every user reads and writes
 * through the static instance.
 */
package app.kline4;

import androidx.lifecycle.MutableLiveData;

import app.lanlara.MarketPrice;

import org.jetbrains.annotations.NotNull;

public final class MarketDetailLiveData extends MutableLiveData<MarketPrice> {
    @NotNull
    public static final MarketDetailLiveData instance = new MarketDetailLiveData();
}
