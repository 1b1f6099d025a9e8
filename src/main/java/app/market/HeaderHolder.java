package app.market;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.Nullable;

public final class HeaderHolder extends g0_2<FuturesHeadPriceData> {
    /**
     * One shared slot that starts null; nothing here assigns it.
     */
    @Nullable
    public static HeaderHolder instance = null;
}
