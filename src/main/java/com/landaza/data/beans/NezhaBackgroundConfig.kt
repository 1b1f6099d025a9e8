/*
 * Holds one nullable survive value, read from the JSON key of that name.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class NezhaBackgroundConfig(
    @field:JsonField @field:SerializedName("survive") val survive: Long?,
) {}
