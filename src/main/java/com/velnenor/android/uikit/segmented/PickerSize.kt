/*
 * Picker sizes, each pairing an integer XML value with an item height in dp and text appearance
 * styles for selected and unselected items.
 */
package com.velnenor.android.uikit.segmented

import com.velnenor.android.uikit.R

enum class PickerSize(
    val xmlValue: Int,
    val itemHeightDp: Float,
    val selectedTextAppearance: Int,
    val unselectedTextAppearance: Int,
) {
    TINY(xmlValue = 0, itemHeightDp = 24f, selectedTextAppearance = R.style.Text_Subtitle7, unselectedTextAppearance = R.style.Text_Caption1),
    SMALL(xmlValue = 1, itemHeightDp = 32f, selectedTextAppearance = R.style.Text_Subtitle6, unselectedTextAppearance = R.style.Text_Body2);

    companion object
}
