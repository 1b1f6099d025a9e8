/*
 * Holds the matched and latest matched counts, both starting as null.
 */
package app.lorvero

class WeldaNiaMatchCount {
    @sc.a_2
    @sc.c("matchedCount")
    var matchedCount: Int? = null

    @sc.a_2
    @sc.c("latestMatchedCount")
    var latestMatchedCount: Int? = null

}
