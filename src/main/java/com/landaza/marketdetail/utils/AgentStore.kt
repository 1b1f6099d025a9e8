package com.landaza.marketdetail.utils

/**
 * The favourite state a market-detail screen keeps for its pair (the futures screen's is
 * [FuturesFavoriteStateManager]); BaseMarketDetailViewModel.getRepository hands it out.
 */
interface AgentStore
