/*
 * Forwards each keyboard visibility change into the component's keyboardVisibility flow.
 */
package com.landaza.spot.classic.trade.component

internal class SpotPortraitPlaceOrderComponentSetupViews3(private val component: SpotPlaceOrderComponent) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        component.keyboardVisibility.tryEmit(p1)
    }
}
