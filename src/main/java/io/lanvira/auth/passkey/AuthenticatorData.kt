package io.lanvira.auth.passkey

/** The authenticator's assertion as sent to the server, under the name the repository uses. */
typealias AuthenticatorData = ApiAuthenticatorAssertionResponse
