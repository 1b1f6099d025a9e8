package io.lanvira.auth.mfa

/**
 * The auth API paths of the SMS and TOTP MFA calls, relative like the auth client's other resources
 * (`sessions`, `users/me`). The paths are this project's choice: no file of the tree names them.
 */
internal object Endpoints {
    const val MFA_SMS_ENROLL_SEND_CODE = "mfa/sms/enroll/init"
    const val MFA_SMS_ENROLL_SUBMIT = "mfa/sms/enroll"
    const val MFA_SMS_UNENROLL = "mfa/sms/unenroll"
    const val MFA_SMS_VERIFY_SEND_CODE = "mfa/sms/init"
    const val MFA_SMS_VERIFY_SUBMIT = "mfa/sms/authenticate"
    const val MFA_TOTP_UNENROLL = "mfa/totp/unenroll"
}
