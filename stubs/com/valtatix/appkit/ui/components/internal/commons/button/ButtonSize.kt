// Stand-in for the wallet kit's (AppKit) button sizes: small and medium.
package com.valtatix.appkit.ui.components.internal.commons.button

enum class ButtonSize { S, M }
