package io.lanvira.wallet.migration

/** [RealWalletMigration] under the short name the service graph uses. */
typealias c = RealWalletMigration
