/*
 * An interface with seven getters: a derivatives config block, five API objects and an
 * UpgradeDataComponent. The getter names differ from their types; for example, getPriceProvider
 * returns AssetLogoApi.
 */
package app.promo;

import com.landaza.launcher.activities.main.components.UpgradeDataComponent;

import app.api.AssetLogoApi;
import app.api.AuthApi;
import app.api.PositionApi;
import app.api.SettingsApi;
import app.api.WalletApi;
import app.callbacks5.DerivativesConfigDataBlock;

public interface UpgradeDependencies {
    DerivativesConfigDataBlock getTradeDataProvider();

    AssetLogoApi getPriceProvider();

    WalletApi getWalletProvider();

    AuthApi getAccountProvider();

    PositionApi getPositionProvider();

    SettingsApi getSettingsProvider();

    UpgradeDataComponent getUpgradeDataComponent();
}
