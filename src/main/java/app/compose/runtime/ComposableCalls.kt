@file:JvmName("ComposableCalls")

package app.compose.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Calls [content] with [composer]: the merged restart and slot lambdas are plain functions handed a
 * composer, and a Kotlin composable takes its composer from the compiler plugin, so they call it
 * through a composable lambda (as compiled, a (Composer, Int) -> Unit).
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
