// Stand-in for coil-compose: AsyncImage shows the painter of its model through Image (which draws
// nothing in the Compose stand-in).
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    alignment: Alignment? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {
    Image(
        rememberAsyncImagePainter(model, placeholder, error, fallback),
        contentDescription,
        modifier,
        alignment,
        contentScale,
        alpha,
        colorFilter,
    )
}
