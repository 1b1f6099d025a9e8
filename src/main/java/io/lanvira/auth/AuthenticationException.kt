package io.lanvira.auth

/**
 * Exception thrown when authentication-related operations fail.
 */
class AuthenticationException(message: String) : Exception(message)
