/*
 * Acts as a one-argument function whose branch is fixed by strategyType at construction, casting
 * the argument separately in each branch. A picked symbol starts an account-info request
 * registered on the grid view model, then resets, updates and refreshes the component. An order
 * request resets the form and switches symbol only when it differs from the current one. It then
 * copies its type, limits, amounts and optional trigger and stop prices into the form. Other types
 * open a help page.
 */
package com.landaza.spot.grid.trade.component

import com.landaza.base.ext.RxExt as RxSchedulers
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode
import com.landaza.spot.grid.trade.model.WeldaNiaType
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest
import com.landaza.util.ext.BigDecimalExt
import app.format.NumberParser
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import app.core2.WebDomainResolver
import app.services.ServiceRegistry
import weldania.WeldaNiaObserver
import app.settings2.StorageManager

/**
 * Dispatches on strategyType: 0 handles a picked symbol, 1 fills the form from a
 * WeldaNiaOrderRequest, any other value opens a support page.
 */
internal class WeldaNiaPlaceOrderCallback(
    private val component: WeldaNiaPlaceOrderComponent,
    private val strategyType: Int
) : (Any?) -> Unit {
    override fun invoke(n: Any?) {
        when (this.strategyType) {
            0 -> {
                // A null symbol skips the account request but still goes through the reset, update
                // and refresh below.
                val symbol = n as String?
                if (symbol != null) {
                    val viewModel = component.gridViewModel
                    // The account-info call goes through applySchedulers, and its subscriber is
                    // registered with the grid view model through addDisposable instead of being
                    // kept here.
                    val observer = RxSchedulers.applySchedulers(ServiceRegistry.getSecondary().getAccountInfo(symbol))
                        ?.subscribeWith(WeldaNiaObserver(viewModel))
                    if (observer != null) {
                        viewModel.addDisposable(observer)
                    }
                }
                // These three calls also run when symbol is null, so a null pick still resets the
                // form and passes null to updateSymbol.
                component.resetState()
                component.updateSymbol(symbol, component.tradeMode)
                component.refreshState()
            }
            1 -> {
                val request = n as WeldaNiaOrderRequest
                component.resetState()
                val requestSymbol = request.symbol
                // A missing current symbol counts as empty. When the request carries the same
                // symbol, the market info reset, account request, stored pair, fragment switch and
                // updateSymbol are all skipped.
                val currentSymbol = component.getTradeState().symbolLiveData.value ?: ""
                if (currentSymbol != requestSymbol) {
                    component.getTradeState().marketInfo = null
                    if (requestSymbol != null) {
                        val viewModel = component.gridViewModel
                        val observer = RxSchedulers.applySchedulers(ServiceRegistry.getSecondary().getAccountInfo(requestSymbol))
                            ?.subscribeWith(WeldaNiaObserver(viewModel))
                        if (observer != null) {
                            viewModel.addDisposable(observer)
                        }
                    }
                    if (requestSymbol != null) {
                        // Remembers the pair as the last traded one under "lastWeldaNiaAlnoNor".
                        StorageManager.Initializer.getInstance().kvStore.putString("lastWeldaNiaAlnoNor", requestSymbol)
                    }
                    // Only a WeldaNiaTradeFragment host is told to switch, but any host still gets
                    // updateSymbol below.
                    val host = component.fragment
                    if (host is WeldaNiaTradeFragment) {
                        host.switchSymbol(requestSymbol, true)
                    }
                    component.updateSymbol(requestSymbol, component.tradeMode)
                }
                // The tab follows the request type: ARITH selects the first tab, and any other
                // value, null included, selects the second.
                if (WeldaNiaType.ARITH.toString() == request.type) {
                    component.binding?.tabLayout?.setCurrentItem(0, false)
                } else {
                    component.binding?.tabLayout?.setCurrentItem(1, false)
                }

                component.binding?.lowerPriceInput?.setText(request.lowerLimit)
                component.binding?.upperPriceInput?.setText(request.upperLimit)
                component.binding?.gridCountInput?.setText(request.gridCount)
                component.getQuoteInput()?.setText(request.quoteQty)
                // For example, baseQty "0.5" picks BOTH, while a blank baseQty picks SINGLE.
                if (!request.baseQty.isBlank()) {
                    component.setInvestmentMode(WeldaNiaInvestmentMode.BOTH)
                } else {
                    component.setInvestmentMode(WeldaNiaInvestmentMode.SINGLE)
                }

                val triggerPrice = NumberParser.parseBigDecimal(request.triggerPrice)
                val stopLower = NumberParser.parseBigDecimal(request.stopLowerLimit)
                val stopUpper = NumberParser.parseBigDecimal(request.stopUpperLimit)
                // The trigger and stop fields are filled only when at least one of the three
                // parses to a positive number. With "0", "0" and "105", the last one passes, so
                // markSyncing(true) runs and all three inputs are written, the zeros included.
                if (BigDecimalExt.isPositive(triggerPrice) || BigDecimalExt.isPositive(stopLower) || BigDecimalExt.isPositive(stopUpper)) {
                    component.markSyncing(true)
                    component.triggerPriceInput?.setText(request.triggerPrice)
                    component.stopLowerInput?.setText(request.stopLowerLimit)
                    component.stopUpperInput?.setText(request.stopUpperLimit)
                }
            }
            else -> {
                // Nothing is shown when no activity can be resolved. Otherwise the help address is
                // built on the default web domain and passed with fixed arguments.
                val resolvedActivity = ImplementationResolver.resolve(component.context)
                if (resolvedActivity != null) {
                    ProgressDialogs.ProgressDialogDefaults.showWithDefaults(
                        resolvedActivity,
                        component.context,
                        WebDomainResolver.getDefaultUrl() + "/{lang}/support/faq/d5a7e374026f4f19a9c1aa0ae226c3ca",
                        false, null, null, 508
                    )
                }
            }
        }
    }
}
