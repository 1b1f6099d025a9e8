/*
 * Three alignment constants, START, END and CENTER, with no extra data.
 */
package com.velnenor.android.uikit.dialogs

enum class Align {
    START,
    END,
    CENTER
}
