// Stand-in for the wallet kit's (AppKit) chain grid's content-type lambda under its compiled name (not
// rebuilt): itemsIndexed's default content type, null for every item of [items] (SwapTrackEvent.kt kind 9).
package com.valtatix.appkit.ui.routes.connect.choose_network

class `ChooseNetworkRouteKt$ChainNetworkGrid$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
