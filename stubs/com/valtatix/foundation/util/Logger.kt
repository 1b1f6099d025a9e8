// Stand-in for the WalletConnect foundation's logger type (not rebuilt): only the type the sign
// module's Koin definitions look up under the LOGGER tag.
package com.valtatix.foundation.util

interface Logger
