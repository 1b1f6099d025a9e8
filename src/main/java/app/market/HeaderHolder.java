/*
 * A MutableLiveData of FuturesHeadPriceData with a static instance slot that starts out null.
 */
package app.market;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

public final class HeaderHolder extends MutableLiveData<FuturesHeadPriceData> {
    @Nullable
    public static HeaderHolder instance = null;
}
