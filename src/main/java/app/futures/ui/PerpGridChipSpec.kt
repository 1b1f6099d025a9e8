/*
 * Unresolved chip: a string resource or literal text, both optional, styled Grey unless set.
 */
package app.futures.ui

import androidx.annotation.StringRes
import com.landaza.ui.components.AsterTagType

data class PerpGridChipSpec(
    @JvmField @param:StringRes val labelRes: Int? = null,
    @JvmField val text: String? = null,
    @JvmField val type: AsterTagType = AsterTagType.Grey
)
