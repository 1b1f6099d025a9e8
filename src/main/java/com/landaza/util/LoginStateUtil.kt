package com.landaza.util

/** Builds the login state ([LoginStateBase.LoginState]) under the names some callers use. */
object LoginStateUtil {
    /** Logged in or not, with the user id and token the state was read from. */
    @Suppress("FunctionName")
    fun LoginInfo(isLogin: Boolean, userId: String, token: String): LoginStateBase.LoginState =
        LoginStateBase.LoginState(isLogin, userId, token)
}
