/*
 * Two constants, RightArrow and LeftArrow, with no extra data or behavior.
 */
package com.velnenor.android.uikit.dropdown

enum class ArrowLocation {
    RightArrow, LeftArrow
}
