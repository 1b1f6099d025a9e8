// Stand-in for the WalletConnect core's key store (not rebuilt): only the type the sign module's Koin
// definitions look up; no key is kept in this build.
package com.valtatix.android.internal.common.crypto.kmr

interface KeyManagementRepository
