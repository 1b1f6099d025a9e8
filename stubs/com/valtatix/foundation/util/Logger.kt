// Stand-in for the WalletConnect foundation's logger type (not rebuilt): the type the sign
// module's Koin definitions look up under the LOGGER tag, and the error line the sign engine's
// compiled callbacks write to it; error(Throwable) is the failure ShieldDialogLambda.kt kind 18 logs.
package com.valtatix.foundation.util

interface Logger {
    fun error(message: String)

    fun error(throwable: Throwable)
}
