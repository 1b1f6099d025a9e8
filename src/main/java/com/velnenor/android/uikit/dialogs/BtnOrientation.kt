/*
 * Two orientation constants, HORIZONTAL and VERTICAL, carrying no values or behavior.
 */
package com.velnenor.android.uikit.dialogs

enum class BtnOrientation {
    HORIZONTAL,
    VERTICAL
}
