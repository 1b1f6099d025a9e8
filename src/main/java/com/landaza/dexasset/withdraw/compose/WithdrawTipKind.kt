package com.landaza.dexasset.withdraw.compose

/**
 * Same values as LanviraWithdrawTipKind, but a separate type, so they aren't interchangeable.
 */
enum class WithdrawTipKind { Withdrawable, Fee }
