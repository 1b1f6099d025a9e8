/*
 * Lists the loading button types, each with its integer code.
 */
package com.velnenor.android.uikit.button

class KitLoadingButton {
    enum class Type(var type: Int) {
        button(0), text(1), button_black(2)
    }
}
