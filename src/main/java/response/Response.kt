package response

import com.landaza.network.interceptor.OAuthCode

/**
 * The defaults describe success: code "200" and success true.
 */
data class Response<T>(
    @field:sc.a_2
    @field:sc.c("code") val code: String = "200", // response code

    @field:sc.a_2
    @field:sc.c("success") val success: Boolean = true, // success flag

    @field:sc.a_2
    @field:sc.c("message") val message: String? = null, // response message

    @field:sc.a_2
    @field:sc.c("messageDetail") val messageDetail: MessageDetail? = null, // message detail

    @field:sc.a_2
    @field:sc.c("data") val data: T? = null
) {

    /**
     * Stores the code as data, with code and success left at their defaults.
     */
    constructor(authCode: OAuthCode) :
            this(data = authCode as T)

    /** The success flag under the name callers read (`isSuccess`). */
    val isSuccess: Boolean get() = success

}
