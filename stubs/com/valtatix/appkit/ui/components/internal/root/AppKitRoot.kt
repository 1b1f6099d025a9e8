// Stand-in for the wallet kit's (AppKit) root composable under its R8 names (not rebuilt). The forms
// that take a Composer are the ones compiled Kotlin lambdas call; like every stand-in screen they
// draw nothing.
@file:JvmName("AppKitRootKt")
package com.valtatix.appkit.ui.components.internal.root

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.valtatix.appkit.ui.components.internal.snackbar.d_2

/** The root for [state] with its [snackBar] state, [title], [onBack] and [content] (PreferenceComposeLambda.java, AccountSheetLambda.java). */
fun a(state: b_2, snackBar: d_2, title: String?, onBack: () -> Unit, content: ComposableLambdaImpl, composer: Composer, changed: Int) = Unit

/** The root's content for [state]. */
fun c(state: b_2, composer: Composer, changed: Int) = Unit
