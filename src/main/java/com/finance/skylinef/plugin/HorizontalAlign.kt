/*
 * Names the two horizontal alignments, Left and Right, and no other values.
 */
package com.finance.skylinef.plugin

enum class HorizontalAlign {
    Left,
    Right
}
