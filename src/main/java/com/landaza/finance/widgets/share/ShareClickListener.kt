package com.landaza.finance.widgets.share

/**
 * Told which option of the share sheet was tapped; [type] is the option's name (see
 * [FacebookShare.getName] and the other share targets).
 */
interface ShareClickListener {
    fun onClick(type: String)
}
