/*
 * Draws a 64dp avatar inside an 8dp themed border: the image at the given URL when there is one,
 * otherwise a diagonal five-step gradient derived from the address. parseHexColor turns six hex
 * digits into an RGB triple, and lightenColor steps that triple towards white for each gradient
 * stop. When building the colors throws, the same gradient is built from the fixed default hex
 * instead.
 */
@file:JvmName("Avatars")

package ui.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.b
import app.stub.MathUtil
import app.compose.shape.ShapeDefaults
import theme.AppThemeLocals

@Composable
fun Avatar(address: String, url: String?) {
    if (url != null) {
        AvatarImage(url)
    } else {
        // Gradient of five steps, lightened from the color spelled by the address's first six hex digits.
        val colors = try {
            // An empty address uses the default; otherwise a leading "0x" is removed after
            // lowercasing, e.g. "0xAB12" becomes "ab12".
            val cleanHex = address.ifEmpty { null }?.lowercase()?.replace("^0x".toRegex(), "") ?: "4287f5"
            val baseRgbList = parseHexColor(
                when {
                    cleanHex.length >= 6 -> cleanHex.substring(0, 6)
                    // Short input is padded with its last digit, e.g. "ab12" becomes "ab1222"; an
                    // address of just "0x" strips to empty and takes the else branch.
                    cleanHex.isNotEmpty() -> cleanHex.padEnd(6, cleanHex.last())
                    else -> "4287f5"
                }
            )

            // Factors are 0, 0.15, 0.3, 0.45 and 0.6, so the first stop is the base color itself.
            List(5) { i -> lightenColor(baseRgbList, i * 0.15) }
                .map { (r, g, b) -> Color(r, g, b, 255) }
        } catch (e: Exception) {
            val baseRgbList = parseHexColor("4287f5")

            List(5) { i -> lightenColor(baseRgbList, i * 0.15) }
                .map { (r, g, b) -> Color(r, g, b, 255) }
        }

        // Offset.Zero to Offset.Infinite spans the gradient from the top-left to the bottom-right
        // corner of the box.
        Box(
            modifier = Modifier
                .border(8.dp, AppThemeLocals.colors.current.border.border, ShapeDefaults.defaultShape)
                .padding(8.dp)
                .size(64.dp)
                .background(
                    Brush.linearGradient(
                        colors = colors,
                        start = Offset.Zero,
                        end = Offset.Infinite,
                    ),
                    shape = ShapeDefaults.defaultShape
                )
        )
    }
}

@Composable
fun AvatarImage(url: String) {
    val color = AppThemeLocals.colors.current.border.border
    Box(
        modifier = Modifier
            .border(8.dp, color, ShapeDefaults.defaultShape)
            .padding(8.dp)
            .size(64.dp)
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .apply { b() }
                .build(),
            contentDescription = null
        )
    }
}

/**
 * Example: "ab1222" gives r = 0xab = 171, g = 0x12 = 18, b = 0x22 = 34; non-hex text throws
 * NumberFormatException.
 */
fun parseHexColor(hex: String): Triple<Int, Int, Int> {
    val value = hex.toLong(16)
    val r = ((value shr 16) and 0xFF).toInt()
    val g = ((value shr 8) and 0xFF).toInt()
    val b = (value and 0xFF).toInt()
    return Triple(r, g, b)
}

// Moves each channel towards 255 by the given factor.
fun lightenColor(baseRgb: Triple<Int, Int, Int>, factor: Double): Triple<Int, Int, Int> {
    val (r, g, b) = baseRgb
    // Example: r = 171 with factor 0.15 gives 171 + 84 * 0.15 = 183.6 before conversion; factor 0
    // keeps the channel and factor 1 gives 255.
    val newR = MathUtil.roundToInt(r + (255 - r) * factor)
    val newG = MathUtil.roundToInt(g + (255 - g) * factor)
    val newB = MathUtil.roundToInt(b + (255 - b) * factor)
    return Triple(newR, newG, newB)
}
