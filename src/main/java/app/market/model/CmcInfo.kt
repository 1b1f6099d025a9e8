/*
 * Immutable record for one asset: a numeric id, name, symbol, logo, description, two date strings
 * and a nested block of links.
 */
package app.market.model

import sc.a_2
import sc.c

data class CmcInfo(
    @field:c("id") @field:a_2 val id: Long = 0L,
    @field:c("name") @field:a_2 val name: String? = null,
    @field:c("symbol") @field:a_2 val symbol: String? = null,
    @field:c("logo") @field:a_2 val logo: String? = null,
    @field:c("description") @field:a_2 val description: String? = null,
    @field:c("date_added") @field:a_2 val dateAdded: String? = null,
    @field:c("date_launched") @field:a_2 val dateLaunched: String? = null,
    @field:c("urls") @field:a_2 val urls: CmcUrls? = null,
)
