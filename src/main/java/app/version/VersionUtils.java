/*
 * Reads the base trading fee rate from a WeldaNiaConfigPo and falls back to "0.001" when the
 * config or its rate is null.
 */
package app.version;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VersionUtils {
    public static final @NotNull String getVersionOrDefault(@Nullable WeldaNiaConfigPo weldaNiaConfig) {
        String baseTradingFeeRate = weldaNiaConfig != null ? weldaNiaConfig.getBaseTradingFeeRate() : null;
        return baseTradingFeeRate == null ? "0.001" : baseTradingFeeRate;
    }
}
