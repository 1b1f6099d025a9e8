/*
 * Declares the service contract that VipProviderLocator loads, which returns optional VIP data and
 * a TradeNavigator.
 */
package app.vip.provider

import app.sync.TradeNavigator

interface VipInfoProvider {

    fun getVipData(): TradeServices?

    fun getVipApi(): TradeNavigator
}
