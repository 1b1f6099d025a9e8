package io.lanvira.auth

/** A request to update a user's email address or phone number. */
sealed interface ContactUpdateRequest {
    /**
     * A request to replace the user's current email address with another.
     *
     * @property oldEmail The user's current email address.
     * @property newEmail The new email address.
     * @property code The verification code.
     */
    data class EmailUpdate(
        val oldEmail: String,
        val newEmail: String?,
        val code: String?
    ) : ContactUpdateRequest {
        /**
         * The label reads "Email" rather than the class name, and the verification code appears in
         * the text.
         */
        override fun toString(): String =
            "Email(oldEmail=$oldEmail, newEmail=$newEmail, code=$code)"
    }

    /**
     * A request to replace the user's current phone number with another.
     *
     * @property oldPhoneNumber The user's current phone number.
     * @property newPhoneNumber The new phone number.
     */
    data class SmsUpdate(
        val oldPhoneNumber: String,
        val newPhoneNumber: String?
    ) : ContactUpdateRequest {
        /**
         * There is no code property here; "code=null" keeps the text in the same shape as the
         * email variant.
         */
        override fun toString(): String =
            "Sms(oldPhoneNumber=$oldPhoneNumber, newPhoneNumber=$newPhoneNumber, code=null)"
    }
}
