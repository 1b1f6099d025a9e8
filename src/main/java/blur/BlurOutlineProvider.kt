package blur

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.velnenor.android.uikit.blur.KitBlurContainer

/**
 * The outline of a [KitBlurContainer]: its bounds rounded by the container's corner radius, so that clipping to
 * it rounds the blurred backdrop and the children the same way as the stroke drawn over them.
 */
class BlurOutlineProvider(private val container: KitBlurContainer) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, container.width, container.height, container.cornerRadius)
    }
}
