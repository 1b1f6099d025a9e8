/*
 * Holds a per-grid quantity that is empty by default, plus nullable bid and ask string lists.
 */
package app.lorvero

data class WeldaNiaOpenItems(
    @sc.a_2
    @sc.c("perGridQty")
    var perGridQty: String = "",

    @sc.a_2
    @sc.c("bids")
    var bids: List<String>? = null,

    @sc.a_2
    @sc.c("asks")
    var asks: List<String>? = null
)
