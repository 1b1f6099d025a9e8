package io.lanvira.auth.customAuth

/** The short name the auth set-up gives [CustomAuthRequest]. */
typealias a_2 = CustomAuthRequest
