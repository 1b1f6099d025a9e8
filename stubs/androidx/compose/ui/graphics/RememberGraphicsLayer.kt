// Stand-in for Compose (androidx.compose.ui.graphics): a graphics layer remembered by the composition.
@file:JvmName("RememberGraphicsLayerKt")
package androidx.compose.ui.graphics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.layer.GraphicsLayer

@Composable
fun rememberGraphicsLayer(): GraphicsLayer = remember { GraphicsLayer() }
