/*
 * Pairs a resolved chip text with the tag style it is drawn in.
 */
package app.futures.ui

import com.landaza.ui.components.AsterTagType

data class PerpGridChip(
    val text: String,
    val type: AsterTagType
)
