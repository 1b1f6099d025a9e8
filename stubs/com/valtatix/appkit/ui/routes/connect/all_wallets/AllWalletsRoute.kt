// Stand-in for the wallet kit's (AppKit) all-wallets screen (not rebuilt): one placeholder row per
// wallet the connect view model lists.
package com.valtatix.appkit.ui.routes.connect.all_wallets

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.valtatix.appkit.ui.components.internal.commons.inputs.j_2
import com.valtatix.appkit.ui.components.internal.commons.q_2
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.o_2
import com.valtatix.android.internal.common.modal.data.model.Wallet

object AllWalletsRouteKt {
    @JvmStatic @JvmName("b") @Composable
    fun b(connectViewModel: ConnectViewModel) {
        connectViewModel.wallets.forEach { _ -> q_2.o(Color.Gray) }
    }

    /** The search field of [state] with [onAction] (androidx/compose/foundation/text/contextmenu/internal/d0_2.java kind 3): draws nothing. */
    @JvmStatic
    fun d(state: j_2, onAction: () -> Unit, composer: Composer, changed: Int) = Unit

    /** The wallets grid in [gridState] for [data], with [onWalletClick] (PanelSectionLambda.java kind 3): draws nothing. */
    @JvmStatic
    fun e(gridState: LazyGridState, data: o_2, onWalletClick: (Wallet) -> Unit, composer: Composer, changed: Int) = Unit
}
