/*
 * Serializable request body carrying only the user ID for an MFA clear.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable
data class ClearMfaRequestData(val userId: String)
