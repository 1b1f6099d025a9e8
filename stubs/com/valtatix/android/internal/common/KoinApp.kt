// Stand-in for the WalletConnect core's own Koin application (not rebuilt): the container its
// modules are loaded into, kept apart from the app's Koin.
@file:JvmName("KoinAppKt")
package com.valtatix.android.internal.common

import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

val wcKoinApp: KoinApplication = koinApplication()
