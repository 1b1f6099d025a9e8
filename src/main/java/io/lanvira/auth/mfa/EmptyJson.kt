package io.lanvira.auth.mfa

import kotlinx.serialization.Serializable

/** The empty request body RealMfaSms posts to unenroll SMS MFA. */
@Serializable
object EmptyJson
