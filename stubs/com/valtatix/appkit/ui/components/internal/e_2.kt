// Stand-in for the wallet kit's (AppKit) loading content under its R8 name: the kit's spinner.
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.q_2

object e_2 {
    @JvmStatic @JvmName("b") @Composable
    fun b() = q_2.i()
}
