/*
 * Sends each edit of the address field to onRecipientChanged, the same path a clipboard paste
 * takes.
 */
package com.landaza.dexasset.withdraw

internal fun DexWithdrawActivity.onWithdrawAddressChanged(s: String) = onRecipientChanged(s)
