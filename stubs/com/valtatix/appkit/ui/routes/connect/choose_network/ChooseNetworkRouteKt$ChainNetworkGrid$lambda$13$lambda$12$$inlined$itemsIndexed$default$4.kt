// Stand-in for the wallet kit's (AppKit) chain grid's item lambda under its compiled name (not rebuilt): the
// item for one chain of [items], [selected] marked, a pick going to [onSelect] (SwapTrackEvent.kt kind 9);
// like every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.routes.connect.choose_network

import androidx.compose.runtime.Composer
import com.valtatix.appkit.client.Modal

class `ChooseNetworkRouteKt$ChainNetworkGrid$lambda$13$lambda$12$$inlined$itemsIndexed$default$4`(
    val items: List<*>,
    val selected: Modal.Model.c,
    val onSelect: Function1<*, *>,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = Unit
}
