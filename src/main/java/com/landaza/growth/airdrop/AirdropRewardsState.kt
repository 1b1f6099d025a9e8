package com.landaza.growth.airdrop

/** AirdropRewardsState under the name these callers use: the same class as [com.landaza.growth.airdrop.AirdropRewardsUiState]. */
typealias AirdropRewardsState = AirdropRewardsUiState
