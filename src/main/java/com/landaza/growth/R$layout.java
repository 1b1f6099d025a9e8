package com.landaza.growth;

/**
 * These layout IDs are inlined like the other resource constants, so they must match the packaged
 * layouts.
 */
public final class R$layout {
    public static final int dex_activity_airdrop_rewards = 2131558485;
    public static final int dex_activity_referral = 2131558490;
    public static final int dex_activity_referral_history = 2131558491;
    public static final int dex_dialog_referral_adjust_rate = 2131558497;
    public static final int dex_item_referral_history = 2131558511;
}
