/*
 * Optional name and avatar strings; both default to null.
 */
package wallet

data class Identity(
    val name: String? = null,
    val avatar: String? = null
)
