package com.landaza.util

/** Checks of the stored access token and user id. */
object CredentialCheck {
    /** [valid] only when both the access token and the user id are non-empty. */
    class Status(val valid: Boolean, val accessToken: String, val userId: String)
}
