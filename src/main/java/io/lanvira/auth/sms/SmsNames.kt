package io.lanvira.auth.sms

/** The short name the auth set-up gives [SmsAuthRequest]. */
typealias a_2 = SmsAuthRequest
