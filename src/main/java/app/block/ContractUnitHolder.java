/*
 * Lazily finds the futures contract unit data block through ServiceLocator, caches it in a static
 * field and reads its current unit type. isQuoteAsset compares that value with QUOTE_ASSET.
 */
package app.block;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.futures.api.bean.FutureContractUnitType;

import locator.ServiceLocator;

import org.jetbrains.annotations.Nullable;

public final class ContractUnitHolder {
    @Nullable
    public static FutureContractUnitDataBlock unitTypeBlock;

    @Nullable
    public static FutureContractUnitType getUnitType() {
        // While nothing is found, the lookup is retried on every call, so a block that is
        // registered later is still picked up.
        if (unitTypeBlock == null) {
            unitTypeBlock = ServiceLocator.find(FutureContractUnitDataBlock.class);
        }
        SimpleDataBlock block = unitTypeBlock;
        if (block != null) {
            return (FutureContractUnitType) block.getValue();
        }
        return null;
    }

    /**
     * Returns false when no block exists or its value is null.
     */
    public static boolean isQuoteAsset() {
        return getUnitType() == FutureContractUnitType.QUOTE_ASSET;
    }
}
