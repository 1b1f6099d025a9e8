// Stand-in for the wallet kit's (AppKit) account routes' error callbacks under their R8 name (not rebuilt),
// picked by [kind]: 0 is the disconnect's failure of accountscreen/AccountRouteCallback.java id 0, shown as an
// error on [viewModel].
package com.valtatix.appkit.ui.routes.account

class f_2(val viewModel: AccountViewModel, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (kind == 0) viewModel.showError(error.message ?: error.toString())
    }
}
