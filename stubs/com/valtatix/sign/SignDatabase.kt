// Stand-in for the WalletConnect sign store's SQLDelight database (not rebuilt): only the table queries the
// sign module's Koin definition reads off it (androidx/compose/foundation/layout/e_2.kt kind 18); nothing in
// this build registers one, so resolving it from Koin fails.
package com.valtatix.sign

import app.cash.sqldelight.Transacter

interface SignDatabase {
    val proposalNamespaceDaoQueries: Transacter
}
