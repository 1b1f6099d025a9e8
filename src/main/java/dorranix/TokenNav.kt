/*
 * Holds a token's event, leverage, nav and name as nullable strings, and the getters return them
 * unchanged. tokenName defaults to empty while the other fields default to null.
 */
package dorranix

import sc.a_2
import sc.c

data class TokenNav(
    // e: event
    @a_2
    @c(value = "e")
    private val event: String? = null,

    // l:token leverage
    @a_2
    @c(value = "l")
    private val leverage: String? = null,

    // n:token nav
    @a_2
    @c(value = "n")
    private val nav: String? = null,

    // s:token name
    @a_2
    @c(value = "s")
    val tokenName: String? = ""
) {
    fun getNav(): String? {
        return nav
    }

    fun getLeverage(): String? {
        return leverage
    }

    fun getName(): String? {
        return tokenName
    }
}
