/*
 * Builds a table indexed by DexConnectType ordinal that maps DEXWALLET to 1, WALLETCONNECT to 2,
 * LANVIRA_WALLET to 3 and every other constant to 0. Switch statements over the enum use these
 * values as case labels.
 */
package gardatra;

import com.landaza.dex.datablock.DexConnectType;

// Maps DexConnectType ordinals to switch case labels
public final class DexConnectTypeOrdinals {
    public static final int[] $SwitchMap$com$nightshade$dex$datablock$DexConnectType;

    static {
        int[] iArr = new int[DexConnectType.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // initialization.
        try {
            iArr[DexConnectType.DEXWALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DexConnectType.WALLETCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DexConnectType.LANVIRA_WALLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nightshade$dex$datablock$DexConnectType = iArr;
    }
}
