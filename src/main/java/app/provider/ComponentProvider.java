/*
 * Supplies the upgrade feature's dependencies through the UpgradeDependencies interface. Five of
 * the getters read a kotlin Lazy field, so each of those dependencies is built on first request
 * and then shared for the life of this provider instance. Each of these getters casts the cached
 * object to the type it returns. The trade data provider is looked up in DataCentral on every
 * call. getUpgradeDataComponent hands out a new UpgradeDataComponent each time, so callers share
 * no state through it.
 */
package app.provider;

import androidx.compose.foundation.a1_2;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.e0_2;
import androidx.compose.material.u_2;
import androidx.compose.material3.o_2;

import app.api.AssetLogoApi;
import app.api.AuthApi;
import app.api.PositionApi;
import app.api.SettingsApi;
import app.api.WalletApi;
import app.callbacks5.DerivativesConfigDataBlock;
import app.derivatives.DerivativesEntranceBlock;
import app.promo.UpgradeDependencies;

import com.data.datacentral.DataCentral;
import com.landaza.launcher.activities.main.components.UpgradeDataComponent;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ComponentProvider implements UpgradeDependencies {
    /**
     * getPriceProvider reads this field as an AssetLogoApi. The field names do not follow the
     * getter names, so check which getter reads a field before changing its factory.
     */
    public final Lazy upgradeComponentLazy = LazyKt.lazy(new u_2(7));
    public final Lazy walletLazy = LazyKt.lazy(new a1_2(14));
    public final Lazy settingsLazy = LazyKt.lazy(new o_2(9));
    public final Lazy tradeLazy = LazyKt.lazy(new e0_2(13));
    /**
     * getAccountProvider reads this field as an AuthApi.
     */
    public final Lazy userLazy = LazyKt.lazy(new r0_2(11));

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public AssetLogoApi getPriceProvider() {
        Object value = this.upgradeComponentLazy.getValue();
        return (AssetLogoApi) value;
    }

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public WalletApi getWalletProvider() {
        Object value = this.walletLazy.getValue();
        return (WalletApi) value;
    }

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public AuthApi getAccountProvider() {
        Object value = this.userLazy.getValue();
        return (AuthApi) value;
    }

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public DerivativesConfigDataBlock getTradeDataProvider() {
        // Whatever is registered under DerivativesEntranceBlock is cast to
        // DerivativesConfigDataBlock, so any other stored type fails with a ClassCastException.
        Object obj = DataCentral.INSTANCE.get(DerivativesEntranceBlock.class, true);
        return (DerivativesConfigDataBlock) obj;
    }

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public UpgradeDataComponent getUpgradeDataComponent() {
        return new UpgradeDataComponent();
    }

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public PositionApi getPositionProvider() {
        // Backed by tradeLazy, whose factory builds the upgrade feature's position api.
        Object value = this.tradeLazy.getValue();
        return (PositionApi) value;
    }

    @Override // app.promo.UpgradeDependencies
    @NotNull
    public SettingsApi getSettingsProvider() {
        Object value = this.settingsLazy.getValue();
        return (SettingsApi) value;
    }
}
