package io.lanvira.auth.customAuth

/** The short name the auth set-up gives [CustomAuthRequest]. */
typealias a_2 = CustomAuthRequest

/** The custom-auth login under the name its login extension uses. */
typealias RealLoginWithCustomAuth = CustomAuthRequest
