// Stand-in for the wallet kit's (AppKit) chain-switch redirect screen under its R8 names (not rebuilt): the
// forms that its restart lambdas replay (c0_2.java kind 5, ShieldBiFunction.java kind 3,
// ComposeRouteRenderer.java kind 2, PanelSectionLambda.java kind 2). Like every stand-in screen it draws nothing.
@file:JvmName("ChainSwitchRedirectKt")
package com.valtatix.appkit.ui.routes.account.chain_redirect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.valtatix.appkit.client.Modal

/** The screen for switching to [chain] in [state]. */
fun a(chain: Modal.Model.c, state: a_2, composer: Composer, changed: Int) = Unit

/** The screen's frame for [state] around [content]. */
fun b(state: a_2, content: ComposableLambdaImpl, composer: Composer, changed: Int) = Unit

/** The screen's status for [state]. */
fun c(state: a_2, composer: Composer, changed: Int) = Unit

/** The switch to [chain] in [state], with [onRetry]. */
fun e(chain: Modal.Model.c, state: a_2, onRetry: () -> Unit, composer: Composer, changed: Int) = Unit
