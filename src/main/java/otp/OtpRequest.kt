package otp

/** What a one-time code is sent to: an email address, or the phone number on the account. */
sealed class OtpRequest {
    data class EmailOtpRequest(val email: String) : OtpRequest()

    class PhoneOtpRequest : OtpRequest()
}
