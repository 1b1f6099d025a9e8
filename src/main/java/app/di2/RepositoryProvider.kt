/*
 * Supplies the trade, grid-cache and user repositories through one dependency.
 */
package app.di2

import com.landaza.trade.sdk.remote.repo.UserRepository
import tradeapi.GridApi
import tradeapi.TradeApi

interface RepositoryProvider {
    fun getTradeRepository(): TradeApi
    fun getCacheRepository(): GridApi
    fun getUserRepository(): UserRepository
}
