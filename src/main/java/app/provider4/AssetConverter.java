/*
 * Declares how asset data is reshaped for display, taking currency rates and a currency code as
 * inputs and producing an asset list, formatted text or converted user assets.
 */
package app.provider4;

import com.landaza.data.beans.Asset;
import com.landaza.data.beans.CurrencyRate;
import com.landaza.data.beans.UserAssets;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AssetConverter {
    @NotNull
    ArrayList<Asset> transformAssets(@NotNull ArrayList<Asset> assets);

    /**
     * Only rate may be null; baseRate and currency are required.
     */
    @NotNull
    String formatAssetValue(@NotNull Asset asset, @Nullable CurrencyRate rate, @NotNull CurrencyRate baseRate, @NotNull String currency);

    @NotNull
    UserAssets convertUserAssets(@NotNull CurrencyRate rate, @NotNull UserAssets userAssets, @NotNull String currency);
}
