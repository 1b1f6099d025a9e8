/*
 * Models the success messages received from the wallet iframe as a closed set of serializable
 * types. kotlinx.serialization picks the concrete class by matching the JSON "event" field against
 * each subclass's serial name. It then maps "id" to requestId and decodes any "data" object into
 * that class's payload type.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key is "event" rather than the library's default "type"; for example
 * {"event":"lanvira:mfa:clear","id":"r1"} decodes to ClearMfaResponse with requestId "r1".
 */
@Serializable
@JsonClassDiscriminator(discriminator = "event")
sealed interface LanviraIFrameSuccessResponse {

    /**
     * The ready, clear and set-token events carry only the request id and have no data payload.
     */
    @Serializable
    @SerialName("lanvira:iframe:ready")
    data class IFrameReadyResponse(
        @SerialName("id") val requestId: String,
    ) : LanviraIFrameSuccessResponse

    @Serializable
    @SerialName("lanvira:mfa:clear")
    data class ClearMfaResponse(
        @SerialName("id") val requestId: String,
    ) : LanviraIFrameSuccessResponse

    @Serializable
    @SerialName("lanvira:mfa:set-token")
    data class SetMfaTokenResponse(
        @SerialName("id") val requestId: String,
    ) : LanviraIFrameSuccessResponse

    /**
     * data is read through DelegateWalletsResponseDataSerializer instead of the generated
     * serializer, so that class defines the payload's JSON shape.
     */
    @Serializable
    @SerialName("lanvira:delegated-actions:consent")
    data class DelegateWalletsResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") @Serializable(with = DelegateWalletsResponseDataSerializer::class) val data: DelegateWalletsResponseData
    ) : LanviraIFrameSuccessResponse

    @Serializable
    @SerialName("lanvira:wallets:connect")
    data class ConnectWalletResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") val data: ConnectWalletResponseData
    ) : LanviraIFrameSuccessResponse

    @Serializable
    @SerialName("lanvira:wallets:recover")
    data class RecoverWalletResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") val data: RecoverWalletResponseData
    ) : LanviraIFrameSuccessResponse

    @Serializable
    @SerialName("lanvira:wallets:add")
    data class CreateAdditionalWalletResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") val data: CreateAdditionalWalletResponseData
    ) : LanviraIFrameSuccessResponse

    /**
     * Ethereum and Solana wallet creation use separate event names and separate payload classes.
     */
    @Serializable
    @SerialName("lanvira:wallet:create")
    data class CreateEthereumWalletResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") val data: CreateEthereumWalletResponseData
    ) : LanviraIFrameSuccessResponse

    @Serializable
    @SerialName("lanvira:solana-wallet:create")
    data class CreateSolanaWalletResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") val data: CreateSolanaWalletResponseData
    ) : LanviraIFrameSuccessResponse

    /**
     * The payload type T is a type parameter, so how data is decoded depends on the serializer for
     * T that is supplied when this class's serializer is built.
     */
    @Serializable
    @SerialName("lanvira:wallets:rpc")
    data class WalletRpcResponse<T>(
        @SerialName("id") val requestId: String,
        @SerialName("data") val data: WalletRpcResponseData<T>
    ) : LanviraIFrameSuccessResponse

    /**
     * As with delegation consent, data goes through a custom serializer,
     * UserSignerSignResponseDataSerializer.
     */
    @Serializable
    @SerialName("lanvira:user-signer:sign")
    data class UserSignerSignResponse(
        @SerialName("id") val requestId: String,
        @SerialName("data") @Serializable(with = UserSignerSignResponseDataSerializer::class) val data: UserSignerSignResponseData
    ) : LanviraIFrameSuccessResponse
}
