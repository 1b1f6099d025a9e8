// Stand-in for the wallet kit's (AppKit) platform switch tabs: the wallet apps on a phone and the
// wallets in a browser, in the switch's order (value).
package com.valtatix.appkit.ui.components.internal.commons.switch_

enum class PlatformTab(val value: Int, val label: String) {
    MOBILE(0, "Mobile"),
    WEB(1, "Web"),
}
