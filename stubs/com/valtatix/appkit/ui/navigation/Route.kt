// Stand-in for the wallet kit's (AppKit) navigation routes (not rebuilt): the path of each screen
// the app navigates to.
package com.valtatix.appkit.ui.navigation

enum class Route(val path: String) {
    ACCOUNT("account"),
    CHANGE_NETWORK("change_network"),
    CHAIN_SWITCH_REDIRECT("chain_switch_redirect"),
    WHAT_IS_WALLET("what_is_wallet"),
    GET_A_WALLET("get_a_wallet"),
    QR_CODE("qr_code"),
}
