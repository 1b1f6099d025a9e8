/*
 * Describes a message with title, type, icon, action and a link title and URL; each field is
 * nullable and defaults to null.
 */
package response

data class MessageDetail(
    @field:sc.a_2
    @field:sc.c("title") val title: String? = null,

    @field:sc.a_2
    @field:sc.c("type") val type: String? = null,

    @field:sc.a_2
    @field:sc.c("linkTitle") val linkTitle: String? = null,

    @field:sc.a_2
    @field:sc.c("linkUrl") val linkUrl: String? = null,

    @field:sc.a_2
    @field:sc.c("icon") val icon: String? = null,

    @field:sc.a_2
    @field:sc.c("action") val action: String? = null
)
