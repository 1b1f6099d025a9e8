// Stand-in for the WalletConnect core's verify-context store (not rebuilt): only the type the sign
// module's Koin definitions look up.
package com.valtatix.android.internal.common.storage.verify

interface VerifyContextStorageRepository
