// Stand-in for Compose (androidx.compose.ui.viewinterop): AndroidView creates its view with the factory (from
// LocalContext) and runs the update block on it once; the composition draws nothing, so the view is not shown.
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val view = factory(AndroidCompositionLocals_androidKt.b.current)
    update(view)
}

/** Java: `AndroidView_androidKt.a(factory, modifier, update, composer, changed, default)` is AndroidView. */
@Suppress("UNCHECKED_CAST")
fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, default: Int) {
    val view = (factory as Function1<Context, View>).invoke(composer.consume(AndroidCompositionLocals_androidKt.b))
    (update as Function1<View, Any?>?)?.invoke(view)
}
