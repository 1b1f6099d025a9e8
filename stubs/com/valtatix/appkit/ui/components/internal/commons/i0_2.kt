// Stand-in for the wallet kit's (AppKit) rounded container under its R8 name (not rebuilt): like every stand-in
// screen it draws nothing, and it runs its content once. The form is the one EntryContainerComposables.java calls.
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.j_2
import app.compose.shape.ShapeSet

object i0_2 {
    /** A container of [shape] in [modifier] around [content]. */
    @JvmStatic
    fun a(shape: ShapeSet?, modifier: j_2?, content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int) =
        content.invoke(composer, 0)
}
