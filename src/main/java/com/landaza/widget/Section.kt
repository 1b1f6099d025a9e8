/*
 * Holds a section's title, its index and a weight that defaults to 1.
 */
package com.landaza.widget

data class Section(
    val title: String,
    val weight: Int = 1,
    val index: Int,
)
