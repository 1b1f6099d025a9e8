/*
 * Describes one step of an on-screen guide. The step holds a dialog placed by an offset, an anchor
 * side and a width, with a message and one or two buttons. It can also hold a highlighted
 * rectangle and a drawable drawn in a rectangle with a scale type. The nested data classes only
 * carry values, and the open clear() does nothing unless a subclass overrides it.
 */
package app.ui3

import android.graphics.Point
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.landaza.marketdetail.kline.dialog.guide.drawline.model.AnchorSide

open class GuideData(
    val dialogData: DialogData,
    val highlightArea: HighlightArea? = null,
    val drawableObject: DrawableObject? = null
) {

    /** Position of this guide among its steps, as a variant passes it; 0 when none is given. */
    var index: Int = 0
        private set

    /**
     * This is the only way to set index; the primary constructor leaves it at 0.
     */
    constructor(dialogData: DialogData, highlightArea: HighlightArea?, drawableObject: DrawableObject?, index: Int) :
        this(dialogData, highlightArea, drawableObject) {
        this.index = index
    }

    // No-op by default; subclasses may override.
    open fun clear() {

    }

    data class Location (
        val offset: Point,
        val anchorSide: AnchorSide,
        val width: Int
    ) {
        /**
         * Declared in the body, so the generated equals ignores it; because it is constant, it
         * never makes equal values hash differently.
         */
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        override fun hashCode(): Int {
            var result = offset?.hashCode() ?: 0
            result = 31 * result + anchorSide.hashCode()
            result = 31 * result + width
            return 31 * result + height
        }

        override fun toString(): String {
            return "Location(offset=$offset, anchorSide=$anchorSide, width=$width, height=$height)"
        }
    }

    data class DialogData(
        val location: Location,
        val message: String,
        val primaryButton: ButtonData,
        val secondaryButton: ButtonData?
    ) {
        override fun toString(): String {
            return "DialogData(location=$location, message=$message, primaryButtonData=$primaryButton, secondaryButtonData=$secondaryButton)"
        }
        /**
         * Equality compares onButtonClick by reference, so two buttons with the same text but
         * separate lambdas are unequal.
         */
        data class ButtonData(val message: String, val onButtonClick: (() -> Unit)?) {

        }
    }

    data class HighlightArea(
        val location: Rect
    )

    data class DrawableObject(
        val location: Rect,
        val scaleType: ImageView.ScaleType,
        @DrawableRes val drawableRes: Int
    )
}
