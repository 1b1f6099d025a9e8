/*
 * Forwards the nullable Boolean unchanged to the account view model's confirmEnd.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.account.PerpGridAccountViewModel

internal fun confirmEndCallback(accountViewModel: PerpGridAccountViewModel): (Boolean?) -> Unit =
    accountViewModel::confirmEnd
