package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/** Response wrapper for registration options. */
@Serializable
internal data class ApiRegistrationOptionsResponse(
    /** The registration options. */
    val options: ApiRegistrationOptions
)
