package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * One-argument draw lambdas with three captured values, merged under one class: [kind] picks the body.
 * Kind 1 is the cursor handle's onDrawWithContent (text/c): the content, then the handle image (a selection
 * handle of [radius]) turned 45 degrees clockwise about the top-left corner. The stand-in draw scope's
 * drawImage takes no colour filter, so [colorFilter] (the handle colour's tint) is kept but not applied.
 */
class d1_2(
    @JvmField val radius: Float,
    @JvmField val image: Any?,
    @JvmField val colorFilter: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                val canvas = scope.drawContext.canvas
                canvas.save()
                canvas.rotate(45f)
                scope.drawImage(image as ImageBitmap)
                canvas.restore()
            }
            else -> throw IllegalArgumentException("d1_2 has no kind $kind")
        }
    }
}
