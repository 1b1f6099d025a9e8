/*
 * Four size constants; CUSTOMIZATION and NONE sit beside SMALL and MEDIUM.
 */
package com.velnenor.android.uikit.dialogs

enum class TIPSize {
    SMALL,
    MEDIUM,
    CUSTOMIZATION,
    NONE
}
