/*
 * Gson-mapped response carrying an auth key and a QR code string, both exposed to serialization.
 */
package app.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthenticateKeyResponse (
    @Expose @SerializedName("authKey") val authKey: String = "",
    @Expose @SerializedName("qrCode") val qrCode: String = "",
)
