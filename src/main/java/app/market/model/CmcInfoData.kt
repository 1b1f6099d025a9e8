/*
 * Wraps a map from string keys to CmcInfo records, and is null when unset.
 */
package app.market.model

import sc.a_2
import sc.c

data class CmcInfoData(
    @field:c("data") @field:a_2 val data: Map<String, CmcInfo>? = null,
)
