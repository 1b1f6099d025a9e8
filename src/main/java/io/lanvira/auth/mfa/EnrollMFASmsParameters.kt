package io.lanvira.auth.mfa

import kotlinx.serialization.Serializable

/** The request body RealMfaSmsEnrollment.sendCode posts: the phone number to send the code to. */
@Serializable
class EnrollMFASmsParameters(
    val phoneNumber: String,
)
