/*
 * Wraps a throwable so that cause and localized message come from it, while message always returns
 * a fixed placeholder text.
 */
package com.landaza.network

data class HandledError(val rawError: Throwable?) : Exception() {

    override val cause: Throwable?
        get() = rawError

    override val message: String
        get() = "This is the handledError message, No real information, Please use rawError to get real message [com.landaza/base/net/BncResponse.kt:95]"

    override fun getLocalizedMessage(): String? = rawError?.localizedMessage
}
