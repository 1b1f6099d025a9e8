package io.lanvira.auth.mfa

import kotlinx.serialization.Serializable

/** The request body RealMfaSmsEnrollment.submit posts: the phone number and the code it received. */
@Serializable
class EnrollMFASmsSubmitParameters(
    val phoneNumber: String,
    val code: String,
)
