// Stand-in for the wallet kit's (AppKit) scan-code screen (not rebuilt): the pairing uri as a QR
// code placeholder (one white square), its hint and a copy-link button. The forms that take a
// Composer are the ones compiled Kotlin lambdas call; like every stand-in screen they draw nothing.
package com.valtatix.appkit.ui.routes.connect.scan_code

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ScanCodeRouteKt {
    /** A button with [text] that runs [onClick]. */
    @JvmStatic @JvmName("a") @Composable
    fun a(text: String, onClick: () -> Unit) {
        Box(Modifier.clickable(onClick = onClick)) {
            Text(text)
        }
    }

    /** The QR code of [uri] with the copy-link button under it. */
    @JvmStatic @JvmName("b") @Composable
    fun b(uri: String, onCopy: () -> Unit) {
        Column {
            c(uri)
            a("Copy link", onCopy)
        }
    }

    /** The QR code of [uri]: a placeholder square. */
    @JvmStatic @JvmName("c") @Composable
    fun c(uri: String) {
        Box(Modifier.size(280.dp).background(Color.White))
    }

    /** The whole scan-code screen for [uri]. */
    @JvmStatic @JvmName("d") @Composable
    fun d(uri: String, onCopy: () -> Unit) {
        Column {
            f()
            b(uri, onCopy)
        }
    }

    /** The line that tells the user what to do. */
    @JvmStatic @JvmName("f") @Composable
    fun f() {
        Text("Scan this QR code with your phone")
    }

    @JvmStatic @JvmName("dWithComposer")
    fun d(uri: String, onCopy: () -> Unit, composer: Composer, changed: Int) = Unit
}
