package walletrequest

/** WalletRequest under the name these callers import: the same type as [wallet.request.WalletRequest]. */
typealias WalletRequest = wallet.request.WalletRequest
