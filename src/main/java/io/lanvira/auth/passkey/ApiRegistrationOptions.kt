package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Registration options received from the server for passkey creation.
 *
 * These options follow the WebAuthn API specification for credential creation and contain all
 * necessary parameters for creating a new passkey credential.
 */
@Serializable
internal data class ApiRegistrationOptions(
    /** Challenge provided by the server. */
    val challenge: String,
    /** Relying party information (id and display name). */
    val rp: ApiRelyingPartyInfo,
    /** User information (id, name, displayName). */
    val user: ApiUserInfo,
    /** Supported public key credential parameters. */
    @SerialName("pub_key_cred_params") val pubKeyCredParams: List<PubKeyCredParam>,
    /** Timeout in milliseconds for the operation. */
    val timeout: Long? = 60000L,
    /** Authenticator selection criteria. */
    @SerialName("authenticator_selection") val authenticatorSelection: ApiAuthenticatorSelection? = null,
    /** Credentials to exclude. */
    @SerialName("exclude_credentials") val excludeCredentials: List<ApiCredentialDescriptor>? = null,
    /** Attestation preference. */
    val attestation: String? = null,
    /** Extensions that need to be supported. */
    val extensions: Map<String, JsonElement>? = null
)
