package io.lanvira.auth

/**
 * Exception thrown when authentication-related operations fail.
 */
open class AuthenticationException(message: String) : Exception(message)
