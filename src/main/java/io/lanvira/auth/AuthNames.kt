package io.lanvira.auth

/** The short name the auth set-up gives [RealLanviraAuth]. */
internal typealias k_2 = RealLanviraAuth

/** The short name the auth set-up gives [RealLanviraUser]. */
internal typealias l_2 = RealLanviraUser
