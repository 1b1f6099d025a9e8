/*
 * Passes a list copy of every component key, plus the child fragment manager, to the host's
 * attachFragments.
 */
package com.landaza.marketdetail.activity.content

import component.host.ComponentHost
import com.landaza.marketdetail.component.KlineComponentViewModel

fun MarketDetailContentFragment.showComponentFragments(host: ComponentHost<KlineComponentViewModel>) {
    host.attachFragments(host.components.keys.toList(), childFragmentManager)
}
