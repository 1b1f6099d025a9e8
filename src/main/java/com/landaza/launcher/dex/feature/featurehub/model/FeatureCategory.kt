/*
 * Groups feature items into five categories, each pairing a string resource id for its label with
 * an ordered list of items. Both the category order and the item order within each list follow
 * declaration order.
 */
package com.landaza.launcher.dex.feature.featurehub.model

import com.landaza.common.R

/**
 * No item appears in more than one category, so each item maps to at most one category.
 */
enum class FeatureCategory(val labelResId: Int, val features: List<FeatureItem>) {
    TRADE(
        labelResId = R.string.feature_hub_category_trade,
        features = listOf(
            FeatureItem.PERPETUAL,
            FeatureItem.SPOT,
            FeatureItem.SHIELD,
        ),
    ),
    ADVANCED(
        labelResId = R.string.feature_center_category_advanced,
        features = listOf(
            FeatureItem.GRID,
            FeatureItem.VAULTS,
        ),
    ),
    /**
     * Holds six items, the most of any category.
     */
    EARN_REWARDS(
        labelResId = R.string.feature_hub_category_earn_rewards,
        features = listOf(
            FeatureItem.EARN,
            FeatureItem.STAKING,
            FeatureItem.TRADE_AND_EARN,
            FeatureItem.POINTS,
            FeatureItem.AIRDROP,
            FeatureItem.ROCKET_LAUNCH,
        ),
    ),
    EXPLORE(
        labelResId = R.string.feature_hub_category_explore,
        features = listOf(
            FeatureItem.EXPLORER,
            FeatureItem.REFERRAL,
            FeatureItem.LEADERBOARD,
        ),
    ),
    SUPPORT(
        labelResId = R.string.feature_hub_category_support,
        features = listOf(
            FeatureItem.FEEDBACK,
            FeatureItem.HELP,
        ),
    );
}
