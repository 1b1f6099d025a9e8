// Stand-in for the WalletConnect sign SDK's link-mode store (not rebuilt): only the type the sign
// module's Koin definitions look up.
package com.valtatix.sign.storage.link_mode

interface LinkModeStorageRepository
