package com.landaza.util

/** Login checks made from a stored token and user id. */
object LoginChecker {
    /** A check's result: logged in only when both the token and the user id are non-empty. */
    class LoginState(val isLoggedIn: Boolean, val token: String, val userId: String)
}
