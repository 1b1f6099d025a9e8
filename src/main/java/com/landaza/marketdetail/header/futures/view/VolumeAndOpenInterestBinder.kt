/*
 * Writes a volume or open-interest value into its text view.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView

class VolumeAndOpenInterestBinder(
    private val strPlaceholder: String
) {

    fun bind(item: Pair<String?, AppCompatTextView>, isDefault: Boolean) {
        val value = item.first
        // The value is shown only when isDefault is true and the value is non-null. Otherwise the
        // placeholder is written.
        item.second.text =
            if (isDefault) if (value == null) strPlaceholder else value else strPlaceholder
    }

}
