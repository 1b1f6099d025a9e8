@file:JvmName("ConditionalContentKt")
package app.compose

import androidx.compose.runtime.Composable

/** Composes [content] only while [flag] holds. */
@Composable
fun ConditionalContent(flag: Boolean, content: @Composable () -> Unit) {
    if (flag) {
        content()
    }
}
