package com.landaza.launcher.dex.feature.featurehub.model

import com.landaza.common.R

/**
 * One entry of the feature hub: the id stored in the shortcut list and sent with click events,
 * its label and icon, and where a click leads (see FeatureHubViewModel.onFeatureClick). A WEBVIEW
 * entry with an empty target shows "Coming soon".
 */
enum class FeatureItem(
    val featureId: String,
    val labelResId: Int,
    val iconResId: Int,
    val routeType: RouteType,
    val routeTarget: String = "",
) {
    PERPETUAL("perpetual", R.string.feature_hub_perpetual, R.drawable.ic_feature_hub_perpetual, RouteType.NATIVE_JUMP),
    SPOT("spot", R.string.feature_hub_spot, R.drawable.ic_feature_hub_spot, RouteType.NATIVE_JUMP),
    SHIELD("shield", R.string.feature_hub_shield, R.drawable.ic_feature_hub_shield, RouteType.NATIVE_JUMP),
    GRID("grid", R.string.feature_hub_grid, R.drawable.ic_feature_hub_grid, RouteType.NATIVE_JUMP),
    VAULTS("vaults", R.string.feature_hub_vaults, R.drawable.ic_feature_hub_vaults, RouteType.WEBVIEW),
    EARN("earn", R.string.feature_hub_earn, R.drawable.ic_feature_hub_earn, RouteType.WEBVIEW),
    STAKING("staking", R.string.feature_hub_staking, R.drawable.ic_feature_hub_staking, RouteType.WEBVIEW),
    TRADE_AND_EARN("trade_and_earn", R.string.feature_hub_trade_and_earn, R.drawable.ic_feature_hub_trade_and_earn, RouteType.WEBVIEW),
    POINTS("points", R.string.feature_hub_points, R.drawable.ic_feature_hub_points, RouteType.NATIVE, "/dex/points"),
    AIRDROP("airdrop", R.string.feature_hub_airdrop, R.drawable.ic_feature_hub_airdrop, RouteType.NATIVE, "/dex/airdropRewards"),
    ROCKET_LAUNCH("rocket_launch", R.string.feature_hub_rocket_launch, R.drawable.ic_feature_hub_rocket_launch, RouteType.WEBVIEW),
    EXPLORER("explorer", R.string.feature_hub_explorer, R.drawable.ic_feature_hub_explorer, RouteType.WEBVIEW),
    REFERRAL("referral", R.string.feature_hub_referral, R.drawable.ic_feature_hub_referral, RouteType.NATIVE, "/dex/referral"),
    LEADERBOARD("leaderboard", R.string.feature_hub_leaderboard, R.drawable.ic_feature_hub_leaderboard, RouteType.WEBVIEW),
    FEEDBACK("feedback", R.string.feature_hub_feedback, R.drawable.ic_feature_hub_feedback, RouteType.NATIVE, "/dex/feedback"),
    HELP("help", R.string.feature_hub_help, R.drawable.ic_feature_hub_help, RouteType.WEBVIEW);

    companion object {
        /** The shortcuts shown before the user has saved a choice. */
        @JvmField
        val DEFAULT_SHORTCUT_IDS: List<String> = listOf(PERPETUAL, SPOT, GRID, POINTS).map { it.featureId }

        /** The item of a stored id, or null for an id this version does not know. */
        @JvmStatic
        fun fromId(id: String?): FeatureItem? = entries.firstOrNull { it.featureId == id }
    }
}
