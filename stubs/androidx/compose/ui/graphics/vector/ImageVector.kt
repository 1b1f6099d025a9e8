// Stand-in for Compose (androidx.compose.ui.graphics.vector): a vector image as a tree of groups and paths,
// built by ImageVector.Builder; kept as data, drawn by nothing. Java names it `c`, its builder `c.a_2`.
@file:JvmName("ImageVectorKt")
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A node of a vector image: a group or a path. */
sealed class VectorNode

/**
 * VectorGroup and VectorPath compare by identity in this stub, whereas Compose's versions override
 * equals to compare their fields.
 */
class VectorGroup(
    val name: String = "",
    val rotation: Float = 0f,
    val pivotX: Float = 0f,
    val pivotY: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val clipPathData: List<PathNode> = emptyList(),
    val children: List<VectorNode> = emptyList(),
) : VectorNode()

/**
 * Compose's VectorPath also carries stroke cap, join and miter and trim-path start, end and
 * offset; this stub has none of these, so a path built here keeps only its fill type, fill and
 * stroke brushes, their alphas and the line width.
 */
class VectorPath(
    val name: String,
    val pathData: List<PathNode>,
    val pathFillType: Int,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeLineWidth: Float,
) : VectorNode()

/**
 * Equality here is identity, unlike Compose, where two ImageVectors with the same name, sizes,
 * viewport, tint, mirroring and root compare equal.
 */
open class ImageVector internal constructor(
    val name: String,
    val defaultWidthValue: Float,
    val defaultHeightValue: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    /** Packed colour; Color.Unspecified (16) for none. */
    val tintColorValue: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
) {
    val defaultWidth: Dp get() = Dp(defaultWidthValue)
    val defaultHeight: Dp get() = Dp(defaultHeightValue)

    override fun toString() = "ImageVector($name)"

    /** Builds an ImageVector: groups nest with addGroup/clearGroup, paths go into the innermost group. */
    open class Builder(
        private val name: String,
        private val defaultWidthValue: Float,
        private val defaultHeightValue: Float,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColorValue: Long,
        private val tintBlendMode: Int,
        private val autoMirror: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Unit,
    ) {
        constructor(
            name: String = "",
            defaultWidth: Dp,
            defaultHeight: Dp,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Color = Color.Unspecified,
            tintBlendMode: Int = 5,
            autoMirror: Boolean = false,
        ) : this(name, defaultWidth.value, defaultHeight.value, viewportWidth, viewportHeight, tintColor.packed,
            tintBlendMode, autoMirror, Unit)

        /** The decompiled Java's constructor: bit 5/6/7 of [mask] leave tint, blend mode, mirroring at their defaults. */
        constructor(
            name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
            tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
        ) : this(if (mask and 1 != 0) "" else name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
            if (mask and 32 != 0) 16L else tintColor, if (mask and 64 != 0) 5 else tintBlendMode,
            if (mask and 128 != 0) false else autoMirror, Unit)

        private class GroupParams(
            val name: String, val rotate: Float, val pivotX: Float, val pivotY: Float, val scaleX: Float,
            val scaleY: Float, val translationX: Float, val translationY: Float, val clipPathData: List<PathNode>,
        ) {
            val children = ArrayList<VectorNode>()
            fun asGroup() = VectorGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children)
        }

        private val stack = ArrayList<GroupParams>().apply { add(GroupParams("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList())) }
        private var built = false

        fun addGroup(
            name: String = "", rotate: Float = 0f, pivotX: Float = 0f, pivotY: Float = 0f, scaleX: Float = 1f,
            scaleY: Float = 1f, translationX: Float = 0f, translationY: Float = 0f, clipPathData: List<PathNode> = emptyList(),
        ): Builder {
            check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
            stack += GroupParams(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
            return this
        }

        /** Closes the innermost group. */
        fun clearGroup(): Builder {
            check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
            val popped = stack.removeAt(stack.size - 1)
            stack.last().children += popped.asGroup()
            return this
        }

        fun addPath(
            pathData: List<PathNode>, pathFillType: Int = 0, name: String = "", fill: Brush? = null, fillAlpha: Float = 1f,
            stroke: Brush? = null, strokeAlpha: Float = 1f, strokeLineWidth: Float = 0f,
        ): Builder {
            check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
            stack.last().children += VectorPath(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth)
            return this
        }

        fun build(): c {
            check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
            while (stack.size > 1) clearGroup()
            built = true
            return c(name, defaultWidthValue, defaultHeightValue, viewportWidth, viewportHeight, stack[0].asGroup(),
                tintColorValue, tintBlendMode, autoMirror)
        }

        // ---- R8 names the decompiled Java calls ----
        fun a(name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
              translationX: Float, translationY: Float, clipPathData: List<PathNode>) {
            addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
        }

        open fun c(): ImageVector = build()
        fun d() { clearGroup() }

        companion object {
            /** addPath(pathData, fillType, fill, stroke, strokeWidth). */
            @JvmStatic
            fun b(builder: Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush?, stroke: Brush?, strokeLineWidth: Float) {
                builder.addPath(pathData, pathFillType, fill = fill, stroke = stroke, strokeLineWidth = strokeLineWidth)
            }
        }
    }
}

/** `c`: the R8 name of ImageVector; `c.a_2` is its builder. */
class c internal constructor(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    root: VectorGroup, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean,
) : ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror) {
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ) : ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
        override fun c(): c = build()
    }
}

inline fun ImageVector.Builder.path(
    name: String = "",
    fill: Brush? = null,
    fillAlpha: Float = 1f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1f,
    strokeLineWidth: Float = 0f,
    pathFillType: Int = 0,
    pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder = addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth)

inline fun ImageVector.Builder.group(
    name: String = "",
    rotate: Float = 0f,
    pivotX: Float = 0f,
    pivotY: Float = 0f,
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    clipPathData: List<PathNode> = emptyList(),
    block: ImageVector.Builder.() -> Unit,
): ImageVector.Builder {
    addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
    block()
    clearGroup()
    return this
}
