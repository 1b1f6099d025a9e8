// Stand-in for the WalletConnect verify model (not rebuilt): what the verify server said about a
// request's origin.
package com.valtatix.android.verify.model

data class VerifyContext(
    val id: Long,
    val origin: String,
    val validation: Validation,
    val verifyUrl: String,
    val isScam: Boolean?,
) {
    enum class Validation { VALID, INVALID, UNKNOWN }
}
