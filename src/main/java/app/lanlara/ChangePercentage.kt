/*
 * Pairs a percentage text with its Tend direction.
 */
package app.lanlara

import com.landaza.marketdetail.header.model.Tend

data class ChangePercentage(
    val percentage : String,
    val tend: Tend
)
