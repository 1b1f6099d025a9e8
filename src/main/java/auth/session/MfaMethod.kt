package auth.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An MFA method enrolled on the user, with the time it was verified; other kinds decode as [UnknownMfaMethod]. */
@SerialName("io.lanvira.auth.session.MfaMethod")
@Serializable
sealed interface MfaMethod {

    @SerialName("sms")
    @Serializable
    data class Sms(
        @SerialName("verified_at") val verifiedAt: Long
    ) : MfaMethod

    @SerialName("totp")
    @Serializable
    data class Totp(
        @SerialName("verified_at") val verifiedAt: Long
    ) : MfaMethod

    @SerialName("passkey")
    @Serializable
    data class Passkey(
        @SerialName("verified_at") val verifiedAt: Long
    ) : MfaMethod

    @SerialName("unknown")
    @Serializable
    data object UnknownMfaMethod : MfaMethod
}
