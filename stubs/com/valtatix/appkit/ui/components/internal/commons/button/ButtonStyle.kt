// Stand-in for the wallet kit's (AppKit) button styles: the main filled style and the muted shade.
package com.valtatix.appkit.ui.components.internal.commons.button

enum class ButtonStyle { MAIN, SHADE }
