package com.landaza.grid.perp.trade

import androidx.compose.runtime.State
import com.landaza.grid.perp.account.PerpGridAccountViewModel

/** Pushes the picked symbol into the account view model. */
internal fun syncAccountSymbol(
    accountViewModel: PerpGridAccountViewModel,
    symbol: State<String>,
) {
    // Reads the symbol once; later changes to it are not pushed.
    accountViewModel.setSymbol(symbol.value)
}
