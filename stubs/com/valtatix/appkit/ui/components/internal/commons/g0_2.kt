// Stand-in for the wallet kit's (AppKit) spacer helpers under their R8 name: fixed horizontal and vertical gaps.
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Fixed gaps between the kit's items: [a] a horizontal gap in a row, [b] a vertical gap in a
 * column. The forms that take a Composer are the ones the compiled lambdas call; a gap holds no
 * state and its Spacer draws nothing, so they have nothing to do.
 */
object g0_2 {
    @JvmStatic @JvmName("a") @Composable
    fun a(width: Dp) = Spacer(Modifier.width(width))

    @JvmStatic @JvmName("b") @Composable
    fun b(height: Dp) = Spacer(Modifier.height(height))

    @JvmStatic @JvmName("aWithComposer")
    fun a(width: Float, composer: Composer, changed: Int) = Unit

    @JvmStatic @JvmName("bWithComposer")
    fun b(height: Int, composer: Composer, changed: Int) = Unit
}
