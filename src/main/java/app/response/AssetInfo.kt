/*
 * Holds an asset code and a logo URL, both defaulting to empty strings.
 */
package app.response

import sc.a_2
import sc.c

class AssetInfo {
    @c("assetCode")
    @a_2
    val assetCode: String = ""

    @c("logoUrl")
    @a_2
    val logoUrl: String = ""
}
