// Stand-in for Glide's Compose integration (it needs the real Compose UI; Compose here is a
// stand-in that draws nothing): GlideImage (Java: GlideImageKt.a) shows its model through Image.
@file:JvmName("GlideImageKt")

package com.bumptech.glide.integration.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty

/** The delegated properties of this file (it has none). */
@JvmField
val a: Array<KProperty<Any?>> = emptyArray()

/** What GlideImage shows: the model and its placeholders (nothing is loaded in the stand-in). */
class GlideImageContent(val model: Any?, val loading: a_2?, val failure: a_2?)

@JvmName("a")
@Composable
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    loading: a_2? = null,
    failure: a_2? = null,
    requestBuilderTransform: ((Any) -> Any)? = null,
) {
    Image(GlideImageContent(model, loading, failure), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}
