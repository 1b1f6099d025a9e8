// Stand-in for Compose (androidx.compose.ui.layout): measuring and placing. The stand-in composition lays
// nothing out, so policies are handed to nodes and never run; the types carry what their callers use.
// Java names Placeable `k1_2` (its placement scope `k1_2.a_2` / `Placeable.a_2`), Measurable `m0_2`,
// LayoutCoordinates `t_2`, ContentScale `h_2`, MeasurePolicy `n0_2`.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Measures children and places them. Decompiled implementations override `measure` or `c` (the same
 * call over packed constraints); Kotlin builds one with [MeasurePolicy].
 */
interface MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        c(scope, measurables, constraints)

    fun c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        if (scope is p0_2) return c(scope, measurables as List<m0_2>, constraints)
        throw IllegalStateException("MeasurePolicy ${javaClass.name} does not measure")
    }

    /** The decompiled form over the R8-named scope and measurables. */
    fun c(scope: p0_2, measurables: List<m0_2>, constraints: Long): MeasureResult =
        throw IllegalStateException("MeasurePolicy ${javaClass.name} does not measure")

    /** `d`: the widest intrinsic width for [height]; nothing is laid out here, so 0 unless a policy says more. */
    fun d(scope: q_2, measurables: List<p_2>, height: Int): Int = 0
}

/** `q_2`: IntrinsicMeasureScope, the density and direction intrinsic sizes are asked in. */
interface q_2 : Density {
    val layoutDirection: LayoutDirection
}

/** `n0_2`: the R8 name of MeasurePolicy. */
interface n0_2 : MeasurePolicy

/** A policy from a Kotlin lambda: `MeasurePolicy { measurables, constraints -> layout(w, h) { ... } }`. */
fun MeasurePolicy(block: MeasureScope.(List<Measurable>, Constraints) -> MeasureResult): MeasurePolicy =
    object : n0_2 {
        override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
            scope.block(measurables, Constraints.unpack(constraints))
    }

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<Any, Int>
    fun placeChildren()
}

/** `a_2`: AlignmentLine, a line (such as a baseline) a layout reports to its parent. */
abstract class a_2

/** `o0_2`: the R8 name of MeasureResult; Java implements `i` (alignment lines) and `k` (place children). */
interface o0_2 : MeasureResult {
    fun i(): Map<a_2, Int>
    fun k()

    @Suppress("UNCHECKED_CAST")
    override val alignmentLines: Map<Any, Int> get() = i() as Map<Any, Int>
    override fun placeChildren() = k()
}

/** `c0_2`: LayoutModifier, a modifier that measures and places the one child it wraps ([d]). */
interface c0_2 : androidx.compose.ui.Modifier.Element {
    fun d(scope: p0_2, measurable: m0_2, constraints: Long): o0_2
}

interface MeasureScope : q_2 {
    override val layoutDirection: LayoutDirection

    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(),
               placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult = object : o0_2 {
        override val width = width
        override val height = height
        override val alignmentLines = alignmentLines
        @Suppress("UNCHECKED_CAST")
        override fun i(): Map<a_2, Int> = alignmentLines as Map<a_2, Int>
        override fun k() = k1_2.a_2(layoutDirection).placementBlock()
        override fun placeChildren() = k()
    }

    companion object {
        /** Java: layout(width, height, placementBlock). */
        @JvmStatic
        fun z1(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<Any?, Unit>): o0_2 =
            scope.layout(width, height) { placementBlock(this) } as o0_2
    }
}

/** `p0_2`: the R8 name of MeasureScope. */
interface p0_2 : MeasureScope {
    /** layout(width, height, alignmentLines, placementBlock); the block gets the placement scope. */
    @Suppress("UNCHECKED_CAST")
    fun Y0(width: Int, height: Int, alignmentLines: Map<a_2, Int>, placementBlock: Function1<Any?, Any?>): o0_2 =
        layout(width, height, alignmentLines as Map<Any, Int>) { placementBlock(this) } as o0_2

    companion object {
        /** layout(width, height, placementBlock), as Kotlin and Java name it on `p0_2`. */
        @JvmStatic
        fun z1(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<Any?, Unit>): o0_2 =
            MeasureScope.z1(scope, width, height, placementBlock)
    }
}

/** Something to measure (a child of a layout). Java: `Q(constraints)` is measure. */
interface Measurable {
    val parentData: Any?
    fun Q(constraints: Long): Placeable
    fun measure(constraints: Constraints): Placeable = Q(constraints.pack())
}

/**
 * `p_2`: IntrinsicMeasurable, a child asked for its intrinsic widths for a given height: [I] is the
 * minimum and [M] the maximum; [C] is the minimum height for a given width. The stand-in lays out no
 * content, so a child has none (0).
 */
interface p_2 {
    fun I(height: Int): Int = 0
    fun M(height: Int): Int = 0
    fun C(width: Int): Int = 0
}

/** `m0_2`: the R8 name of Measurable. */
interface m0_2 : Measurable, p_2 {
    override fun Q(constraints: Long): k1_2
}

/** A measured child: its size (Java reads `a` width, `b` height) and where it was placed. */
abstract class Placeable {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    var placedX: Int = 0
        private set
    var placedY: Int = 0
        private set

    val width: Int get() = a
    val height: Int get() = b

    internal fun placeAt(x: Int, y: Int) {
        placedX = x
        placedY = y
    }

    /** `e`: the offset (packed IntOffset) from the measured to the shown position; nothing is offset here. */
    @JvmField var e: Long = 0L

    /** `o0`: placeAt(position, zIndex, layerBlock) over a packed IntOffset; no layer is drawn. */
    fun o0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) =
        placeAt((position shr 32).toInt(), position.toInt())

    /** Places children; Java names it `Placeable.a_2` and `k1_2.a_2`. */
    abstract class PlacementScope(val parentLayoutDirection: LayoutDirection) {
        /** `f`: the parent's layout direction. */
        fun f(): LayoutDirection = parentLayoutDirection

        /** `h`: the parent's width; the stand-in lays nothing out, so it is 0. */
        open fun h(): Int = 0

        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) = placeAt(x, y)
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) = placeAt(x, y)

        /** Java: place(placeable, x, y, zIndex). */
        fun i(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.placeAt(x, y)

        companion object {
            /** Java: place(placeable, x, y). */
            @JvmStatic fun j(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(x, y)
        }
    }

    abstract class a_2(layoutDirection: LayoutDirection) : PlacementScope(layoutDirection) {
        companion object {
            /** place(placeable, x, y). */
            @JvmStatic fun j(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(x, y)
        }
    }
}

/** `k1_2`: the R8 name of Placeable; `k1_2.a_2` of its placement scope. */
abstract class k1_2 : Placeable() {
    /** `e()`: the parent data the measured child's modifiers set; nothing is measured in the stand-in, so none. */
    open fun e(): Any? = null

    open class a_2(layoutDirection: LayoutDirection) : Placeable.a_2(layoutDirection) {
        companion object {
            /** place(placeable) at the origin. */
            @JvmStatic fun d(scope: PlacementScope, placeable: Placeable) = placeable.placeAt(0, 0)
            /** place(placeable, x, y). */
            @JvmStatic fun j(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(x, y)
            /** place(placeable, offset) with a packed IntOffset. */
            @JvmStatic fun l(scope: PlacementScope, placeable: Placeable, offset: Long) =
                placeable.placeAt((offset shr 32).toInt(), offset.toInt())
            /** placeRelative(placeable, x, y). */
            @JvmStatic fun r(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(x, y)
            /** placeWithLayer(placeable, x, y) with the layer block defaulted (mask); no layer is drawn here. */
            @JvmStatic fun B(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>?, mask: Int) =
                placeable.placeAt(x, y)
        }
    }
}

/** How an image fills its bounds; Java reads `h_2.a_2.a` (Crop) and `h_2.a_2.b` (Fit). */
interface ContentScale : ContentScaleFields {
    companion object : ContentScaleFields {
        val Crop: ContentScale get() = h_2.a_2.a
        val Fit: ContentScale get() = h_2.a_2.b
        val FillBounds: ContentScale = h_2("FillBounds")
        val FillWidth: ContentScale = h_2("FillWidth")
        val FillHeight: ContentScale = h_2("FillHeight")
        val Inside: ContentScale = h_2("Inside")
        val None: ContentScale = h_2("None")
    }
}

/** `h_2`: the R8 name of ContentScale. */
class h_2(val name: String) : ContentScale {
    override fun toString() = "ContentScale.$name"

    abstract class a_2 {
        companion object {
            @JvmField val a = h_2("Crop")
            @JvmField val b = h_2("Fit")
        }
    }
}

/**
 * `t_2`: the R8 name of LayoutCoordinates; Java calls `d` (isAttached), `U` (parentLayoutCoordinates), `a` (size,
 * packed), `l` (localPositionOf over a packed Offset) and `H` (localBoundingBoxOf, as a geometry.ComparableItem rectangle).
 */
interface t_2 : LayoutCoordinates {
    fun d(): Boolean = isAttached

    fun U(): t_2? = parentLayoutCoordinates as t_2?

    fun a(): Long = size.packedValue

    fun l(source: t_2, position: Long): Long =
        localPositionOf(source, androidx.compose.ui.geometry.Offset(position)).packedValue

    /** The bounds of [source] in this element's space ([clipBounds] has no effect: nothing is clipped here). */
    fun H(source: t_2, clipBounds: Boolean): geometry.ComparableItem {
        val topLeft = localPositionOf(source, androidx.compose.ui.geometry.Offset.Zero)
        return geometry.ComparableItem(topLeft.x, topLeft.y, topLeft.x + source.size.width, topLeft.y + source.size.height)
    }

    /**
     * `x`: transformFrom. Writes into [matrix] (a graphics.c1_2's 16 values) the transform from [source]'s space into
     * this one; nothing here rotates or scales, so it is the translation between the two.
     */
    fun x(source: t_2, matrix: FloatArray) {
        val offset = localPositionOf(source, androidx.compose.ui.geometry.Offset.Zero)
        for (i in 0 until 16) matrix[i] = if (i % 5 == 0) 1f else 0f
        matrix[12] = offset.x
        matrix[13] = offset.y
    }
}

/** Composes [content] as the children of a layout node measured by [measurePolicy] (never run here). */
@androidx.compose.runtime.Composable
fun Layout(content: @androidx.compose.runtime.Composable () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, measurePolicy: MeasurePolicy) {
    content()
}
