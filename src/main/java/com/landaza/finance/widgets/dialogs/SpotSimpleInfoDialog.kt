/*
 * Names the two button layouts a dialog can use: Vertical and Horizontal.
 */
package com.landaza.finance.widgets.dialogs

enum class ButtonOrientation {
    Vertical, Horizontal
}
