// Stand-in for the wallet kit's (AppKit) sheet content under its compiled name (not rebuilt): like every
// stand-in screen it draws nothing. The form is the one ComposableWrapper.kt kind 1 calls.
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2

object AppKitComponentKt {
    /**
     * The kit's content in [modifier], led by [navigator] (the caller's navigation.ModalNavigator, declared
     * nowhere in this build), [flag] as the caller passes it; [closeModal] closes the sheet.
     */
    @JvmStatic
    fun b(modifier: j_2, navigator: Any?, flag: Boolean, closeModal: () -> Unit, composer: Composer, changed: Int, default: Int) = Unit
}
