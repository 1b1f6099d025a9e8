/*
 * Holds three optional deposit strings. A constructor bit mask can blank out any of them.
 */
package params;

import org.jetbrains.annotations.Nullable;

public final class DepositParams {
    @Nullable
    public final String primary;
    @Nullable
    public final String secondary;
    @Nullable
    public final String tertiary;

    public DepositParams(String primary, String secondary, String tertiary, int mask) {
        // Bits 2, 4 and 8 null out primary, secondary and tertiary; for example, mask 6 keeps only
        // tertiary, and bit 1 is ignored.
        primary = (mask & 2) != 0 ? null : primary;
        secondary = (mask & 4) != 0 ? null : secondary;
        tertiary = (mask & 8) != 0 ? null : tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
