package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/**
 * The options for creating a passkey, in the WebAuthn JSON form the platform's credential manager
 * reads (camelCase keys): the server's challenge, the relying party, the user, the accepted key
 * algorithms, and optionally a timeout, the authenticator selection, credentials to exclude and
 * the attestation preference.
 */
@Serializable
internal data class RegistrationOptions(
    val challenge: String,
    val rp: RelyingPartyInfo,
    val user: UserInfo,
    val pubKeyCredParams: List<ApiPubKeyCredParam>,
    val timeout: Long? = null,
    val authenticatorSelection: AuthenticatorSelection? = null,
    val excludeCredentials: List<CredentialDescriptor>? = null,
    val attestation: String? = null,
)

/** The relying party of a passkey: its id (the domain) and display name. */
@Serializable
internal data class RelyingPartyInfo(val id: String, val name: String)

/** A key algorithm the relying party accepts: the credential type and its COSE algorithm id. */
@Serializable
internal data class ApiPubKeyCredParam(val type: String, val alg: Int)
