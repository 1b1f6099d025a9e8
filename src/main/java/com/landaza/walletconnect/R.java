package com.landaza.walletconnect;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int dexwallet_ic_arb = 0x7f0801cf;
        public static final int dexwallet_ic_bnb = 0x7f0801d0;
        public static final int dexwallet_ic_eth = 0x7f0801d4;
        public static final int dexwallet_ic_ethereum = 0x7f0801d5;
        public static final int dexwallet_ic_robinhood = 0x7f0801d8;
        public static final int dexwallet_ic_solana = 0x7f0801da;
        public static final int dexwallet_ic_sui = 0x7f0801db;
    }
}
