// Stand-in for the wallet kit's (AppKit) search-field value under its R8 name (not rebuilt): the text and
// whether the field has focus (ActionDispatcher.kt kind 25 and ComponentValueProvider.kt kind 19 copy it).
package com.valtatix.appkit.ui.components.internal.commons.inputs

data class f_2(val a: String, val b: Boolean)
