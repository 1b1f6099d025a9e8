/*
 * Lists the two embedded wallet modes; each is serialized as the hyphenated string given by its
 * SerialName.
 */
package io.lanvira.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EmbeddedWalletMode {
    @SerialName("legacy-embedded-wallets-only")
    LegacyEmbeddedWalletsOnly,

    @SerialName("user-controlled-server-wallets-only")
    UserControlledServerWalletsOnly,
}
