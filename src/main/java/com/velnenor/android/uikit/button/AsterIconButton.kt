/*
 * Defines the icon button sizes, each pairing an XML value with a square box size in dp and a
 * corner radius dimension resource.
 */
package com.velnenor.android.uikit.button

import androidx.annotation.DimenRes

import com.velnenor.android.uikit.R

class AsterIconButton {

    enum class IconButtonSize(
        val xmlValue: Int,
        val boxDp: Float,
        @DimenRes val cornerRadiusRes: Int
    ) {
        MEDIUM(
            xmlValue = 0,
            boxDp = 20f,
            cornerRadiusRes = R.dimen.radius_xl
        ),
        LARGE(
            xmlValue = 1,
            boxDp = 24f,
            cornerRadiusRes = R.dimen.radius_3xl
        );

        companion object
    }
}
