package app.assets;

import androidx.compose.foundation.text.l_2;

import com.landaza.data.beans.CurrencyRate;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * All text starts empty and rate starts as a default CurrencyRate. loaded is created on first
 * access.
 */
public final class AssetSummaryState {

    @NotNull
    public String text = "";

    @NotNull
    public CurrencyRate rate = new CurrencyRate(null, null, null, null, null, 31, null);

    @NotNull
    public String btcText = "";

    /** The account type the transfer tracking reports; empty, like the texts, until set. */
    @NotNull
    public String accountType = "";

    @NotNull
    public final Lazy loaded = LazyKt.lazy(new l_2(28));
}
