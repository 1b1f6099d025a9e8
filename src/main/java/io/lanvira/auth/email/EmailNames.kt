package io.lanvira.auth.email

/** The short name the auth set-up gives [RealLoginWithEmail]. */
internal typealias b_2 = RealLoginWithEmail
