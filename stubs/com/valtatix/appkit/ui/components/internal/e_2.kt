// Stand-in for two of the wallet kit's (AppKit) content pieces under their R8 names: a one-action placeholder and the kit's spinner.
package com.valtatix.appkit.ui.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.q_2

object e_2 {
    /** The kit's content with one action: a grey placeholder box that hands a click on to [onClick]. */
    @JvmStatic @JvmName("a") @Composable
    fun a(onClick: () -> Unit) = Box(Modifier.size(24.dp).background(Color(0xFF9E9E9E.toInt())).clickable(onClick = onClick))

    @JvmStatic @JvmName("b") @Composable
    fun b() = q_2.i()
}
