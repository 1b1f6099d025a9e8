// Stand-in for the wallet kit's (AppKit) scan-code route under its R8 name (not rebuilt): the route
// that reads its uri from the ConnectViewModel. The form that takes a Composer is the one compiled
// Kotlin lambdas call; like every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.routes.connect.scan_code

import androidx.compose.runtime.Composer
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

fun e(viewModel: ConnectViewModel, composer: Composer, changed: Int) = Unit
