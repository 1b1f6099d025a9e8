/*
 * Exposes the account view model's dismissEnd as a callback with no arguments.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.account.PerpGridAccountViewModel

internal fun dismissEndCallback(accountViewModel: PerpGridAccountViewModel): () -> Unit =
    accountViewModel::dismissEnd
