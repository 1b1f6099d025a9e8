package io.lanvira.auth.passkey

/** The passkey sign-in flow under the names the auth set-up gives it. */
internal typealias PasskeyAuthProvider = RealLoginWithPasskey

internal typealias b0_2 = RealLoginWithPasskey
