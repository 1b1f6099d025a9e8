package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import functions.TriFunction

/**
 * [AsterTextFieldKt.AsterTextField] for Kotlin screens, which can't hand it their composer themselves:
 * one line, the given label, shape and trailing content, the rest at the field's defaults. The shared
 * field takes no keyboard type, so [keyboardType] is not handed on.
 */
@Composable
fun AsterTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    keyboardType: Int = KeyboardType.Text,
    shape: Shape? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The trailing slot is called as (row scope, composer, changed); the Kotlin content ignores the scope.
    val trailingIcon = trailing?.let { content ->
        val body = ComposableLambdaImpl(0, content, true)
        object : TriFunction<Any?, Composer, Int, Unit> {
            override fun invoke(p1: Any?, p2: Composer, p3: Int) = body.invoke(p2, p3)
        }
    }
    // Defaults mask: placeholder, enabled, readOnly, requestFocusOnStart and maxLines always, shape
    // and trailing icon when left out.
    var defaults = 0x10 or 0x20 or 0x80 or 0x200 or 0x800
    if (shape == null) defaults = defaults or 0x4000
    if (trailingIcon == null) defaults = defaults or 0x8000
    AsterTextFieldKt.AsterTextField(
        value, onValueChange, Modifier.T0(modifier), label, null, true, false, true, false, 1, 1,
        null, null, shape, trailingIcon, currentComposer, 0, 0, defaults,
    )
}
