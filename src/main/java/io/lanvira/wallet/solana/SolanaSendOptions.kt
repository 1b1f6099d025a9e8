package io.lanvira.wallet.solana

/** The name the wallet and RPC layers give [SendOptions], the options of a sent transaction. */
typealias SolanaSendOptions = SendOptions
