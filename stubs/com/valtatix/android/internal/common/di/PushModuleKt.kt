// Stand-in for the WalletConnect core's push Koin module (not rebuilt), under the R8 name of its module
// body (androidx.compose.animation.core.m2_2 kind 7): push is not part of this build, so the body
// registers nothing.
package com.valtatix.android.internal.common.di

import org.koin.core.module.Module

object PushModuleKt {
    @JvmStatic
    fun e(module: Module): Any = Unit
}
