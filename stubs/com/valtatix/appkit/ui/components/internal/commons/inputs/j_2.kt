// Stand-in for the wallet kit's (AppKit) search-field state under its R8 name (not rebuilt): a gets the
// trimmed text to search for, b is called when the field is cleared, c holds the field's value. Read by
// v1_2.kt kind 20, ActionDispatcher.kt kind 25 and ComponentValueProvider.kt kind 19.
package com.valtatix.appkit.ui.components.internal.commons.inputs

import kotlinx.coroutines.flow.MutableStateFlow

class j_2(val a: (String) -> Unit, val b: () -> Unit, val c: MutableStateFlow<f_2>)
