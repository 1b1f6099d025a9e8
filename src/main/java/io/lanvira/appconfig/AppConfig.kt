/*
 * Holds the decoded app configuration; its single field is read from the serialized key
 * embedded_wallet_config by a custom serializer.
 */
package io.lanvira.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    @SerialName("embedded_wallet_config")
    @Serializable(with = EmbeddedWalletConfig.EmbeddedWalletConfigSerializer::class)
    val embeddedWalletConfig: EmbeddedWalletConfig,
)
