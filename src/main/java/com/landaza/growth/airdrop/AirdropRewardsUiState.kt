/*
 * Immutable screen state holding the holder and megadrop reward lists plus a refresh flag.
 */
package com.landaza.growth.airdrop

import com.landaza.growth.api.bean.AirdropReward

data class AirdropRewardsUiState(
    val holderList: List<AirdropReward> = emptyList(),
    val megadropList: List<AirdropReward> = emptyList(),
    val isRefreshing: Boolean = false,
) {
    /**
     * Returns a copy; both lists stay unchanged.
     */
    fun withRefreshing(): AirdropRewardsUiState {
        return copy(isRefreshing = true)
    }
}
