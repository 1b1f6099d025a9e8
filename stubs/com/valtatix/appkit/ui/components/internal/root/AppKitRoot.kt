// Stand-in for the wallet kit's (AppKit) root composable under its R8 names (not rebuilt). The forms
// that take a Composer are the ones compiled Kotlin lambdas call; like every stand-in screen they
// draw nothing.
@file:JvmName("AppKitRootKt")
package com.valtatix.appkit.ui.components.internal.root

import androidx.compose.runtime.Composer

/** The root's content for [state]. */
fun c(state: b_2, composer: Composer, changed: Int) = Unit
