// Stand-in for coil-compose: rememberAsyncImagePainter, under the short names the app's Java calls
// (j_2.a: model only; j_2.b: with placeholder, error and fallback painters).
@file:JvmName("j_2")

package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

@JvmName("a")
@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter =
    remember(model) { AsyncImagePainter(model, null, null, null) }

@JvmName("b")
@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
): AsyncImagePainter = remember(model, placeholder, error, fallback) {
    AsyncImagePainter(model, placeholder, error, fallback)
}
