/*
 * Carries a signature with its nonce and the user and signer addresses as one immutable value.
 */
package app.signing

data class SignedResultData(
    val signature: String,
    val nonce: Long,
    val userAddress: String,
    val signerAddress: String
)
