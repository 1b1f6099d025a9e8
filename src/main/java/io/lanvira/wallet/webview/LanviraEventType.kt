/*
 * Each constant maps to one colon-separated wire string through SerialName, so kotlinx
 * serialization decodes exactly these names and rejects any other event type.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LanviraEventType {
    @SerialName("lanvira:iframe:ready")
    Ready,

    @SerialName("lanvira:wallet:create")
    CreateEthereumWallet,

    /**
     * Solana creation has its own solana-wallet scope, while Ethereum creation uses the plain
     * wallet scope.
     */
    @SerialName("lanvira:solana-wallet:create")
    CreateSolanaWallet,

    @SerialName("lanvira:wallets:add")
    CreateAdditional,

    @SerialName("lanvira:wallets:connect")
    Connect,

    @SerialName("lanvira:wallets:recover")
    Recover,

    @SerialName("lanvira:wallets:rpc")
    Rpc,

    @SerialName("lanvira:user-signer:sign")
    UserSign,

    @SerialName("lanvira:mfa:set-token")
    SetMfaToken,

    @SerialName("lanvira:mfa:clear")
    ClearMfa,

    @SerialName("lanvira:delegated-actions:consent")
    DelegateWallets,
}
