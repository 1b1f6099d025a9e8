/*
 * Models the linked-account entries of a session response as a closed set of variants decoded with
 * kotlinx.serialization. Polymorphic decoding picks the variant by matching the discriminator
 * value in the payload against the @SerialName on each nested class, such as google_oauth or
 * wallet. No property has a default value, so under default Json settings every listed key must be
 * present, and the nullable ones may carry null.
 */
package auth.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name identifies the sealed base itself; the payload's discriminator holds a subclass
 * name, never this one.
 */
@SerialName("io.lanvira.auth.session.LinkedAccountResponse")
@Serializable
sealed interface LinkedAccountResponse {

    /**
     * Chosen when the discriminator is custom_auth. The verification timestamps are Int here,
     * unlike the Long fields of PasskeyAccount, so a value above Int.MAX_VALUE fails to decode.
     */
    @SerialName("custom_auth")
    @Serializable
    data class CustomAuth(
        @SerialName("custom_user_id") val customUserId: String,
        @SerialName("first_verified_at") val firstVerifiedAt: Int?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Int?
    ) : LinkedAccountResponse

    @SerialName("discord_oauth")
    @Serializable
    data class DiscordOAuthAccount(
        @SerialName("subject") val subject: String,
        @SerialName("username") val username: String,
        @SerialName("email") val email: String?,
        @SerialName("first_verified_at") val firstVerifiedAt: Int?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Int?
    ) : LinkedAccountResponse

    /**
     * One of three variants, with PhoneNumberAccount and UnknownAccount, that carry no
     * verification timestamps; the JSON key address is exposed as emailAddress.
     */
    @SerialName("email")
    @Serializable
    data class EmailAddressAccount(
        @SerialName("address") val emailAddress: String
    ) : LinkedAccountResponse

    /**
     * Unlike the Discord and Twitter variants, email is non-nullable here, so a Google entry with
     * a null email fails to decode.
     */
    @SerialName("google_oauth")
    @Serializable
    data class GoogleOAuthAccount(
        @SerialName("subject") val subject: String,
        @SerialName("email") val email: String,
        @SerialName("name") val name: String?,
        @SerialName("first_verified_at") val firstVerifiedAt: Int?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Int?
    ) : LinkedAccountResponse

    /**
     * verifiedAt is required and non-null, while the first and latest timestamps may be null; all
     * three are Long.
     */
    @SerialName("passkey")
    @Serializable
    data class PasskeyAccount(
        @SerialName("credential_id") val credentialId: String,
        @SerialName("authenticator_name") val authenticatorName: String?,
        @SerialName("created_with_browser") val createdWithBrowser: String?,
        @SerialName("created_with_os") val createdWithOs: String?,
        @SerialName("created_with_device") val createdWithDevice: String?,
        @SerialName("public_key") val publicKey: String?,
        @SerialName("enrolled_in_mfa") val enrolledInMfa: Boolean,
        @SerialName("verified_at") val verifiedAt: Long,
        @SerialName("first_verified_at") val firstVerifiedAt: Long?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Long?
    ) : LinkedAccountResponse

    /**
     * The key is the camelCase phoneNumber, not snake_case like the other variants, so payloads
     * must use that exact spelling.
     */
    @SerialName("phone")
    @Serializable
    data class PhoneNumberAccount(
        @SerialName("phoneNumber") val phoneNumber: String
    ) : LinkedAccountResponse

    /**
     * Every field except telegramUserId is nullable.
     */
    @SerialName("telegram")
    @Serializable
    data class TelegramAccount(
        @SerialName("telegram_user_id") val telegramUserId: String,
        @SerialName("first_name") val firstName: String?,
        @SerialName("last_name") val lastName: String?,
        @SerialName("username") val username: String?,
        @SerialName("photo_url") val photoUrl: String?,
        @SerialName("first_verified_at") val firstVerifiedAt: Int?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Int?
    ) : LinkedAccountResponse

    @SerialName("twitter_oauth")
    @Serializable
    data class TwitterOAuthAccount(
        @SerialName("subject") val subject: String,
        @SerialName("username") val username: String,
        @SerialName("name") val name: String?,
        @SerialName("email") val email: String?,
        @SerialName("profile_picture_url") val profilePictureUrl: String?,
        @SerialName("first_verified_at") val firstVerifiedAt: Int?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Int?
    ) : LinkedAccountResponse

    /**
     * Matched only when the discriminator is literally unknown. A discriminator that matches no
     * subclass is not routed here by these annotations alone.
     */
    @SerialName("unknown")
    @Serializable
    data class UnknownAccount(
        @SerialName("type") val type: String
    ) : LinkedAccountResponse

    /**
     * Among the strings only address is non-nullable; imported is a nullable flag.
     */
    @SerialName("wallet")
    @Serializable
    data class WalletAccount(
        @SerialName("id") val id: String?,
        @SerialName("address") val address: String,
        @SerialName("chain_id") val chainId: String?,
        @SerialName("chain_type") val chainType: String?,
        @SerialName("wallet_client_type") val walletClientType: String?,
        @SerialName("connector_type") val connectorType: String?,
        @SerialName("recovery_method") val recoveryMethod: String?,
        // Index of the wallet within its HD wallet
        @SerialName("wallet_index") val hdWalletIndex: Int?,
        @SerialName("first_verified_at") val firstVerifiedAt: Int?,
        @SerialName("latest_verified_at") val latestVerifiedAt: Int?,
        @SerialName("imported") val imported: Boolean?
    ) : LinkedAccountResponse
}
