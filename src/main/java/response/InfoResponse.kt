/*
 * Response with a code defaulting to 0, optional message and typed result.
 */
package response

data class InfoResponse<T>(
    @field:sc.a_2
    @field:sc.c("code") val code: Int = 0,

    @field:sc.a_2
    @field:sc.c("message") val message: String? = null,

    @field:sc.a_2
    @field:sc.c("result") val result: T? = null
)
