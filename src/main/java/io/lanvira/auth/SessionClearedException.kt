/*
 * Defines an AuthenticationException subtype that passes its message straight to the parent
 * constructor.
 */
package io.lanvira.auth

class SessionClearedException(message: String) : AuthenticationException(message)
