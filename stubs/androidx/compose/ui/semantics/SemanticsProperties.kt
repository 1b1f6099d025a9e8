// Stand-in for Compose (androidx.compose.ui.semantics): semantics property keys, actions and their setters under
// the R8 names the code uses. A semantics block writes them into its receiver by key; the stand-in has no
// accessibility tree that reads them.
package androidx.compose.ui.semantics

import androidx.compose.ui.graphics.r1_2
import kotlin.reflect.KProperty

/** `z_2`: SemanticsPropertyKey, a property's named key. */
class z_2<T>(val name: String) {
    override fun toString() = "SemanticsPropertyKey: $name"
}

/** `a_2`: AccessibilityAction, an action with an optional label. */
class a_2(val label: String?, val action: Any?)

/** `j_2`: ProgressBarRangeInfo, the current value within its range; `c` is the indeterminate one. */
class j_2(val current: Float, val range: ClosedFloatingPointRange<Float>) {
    companion object {
        @JvmField
        val c = j_2(0f, 0f..0f)
    }
}

/** `c`: CollectionInfo, a list's or grid's rows and columns (-1: not known). */
class c(val rowCount: Int, val columnCount: Int)

/** The property keys, under the R8 letters the code reads and the names the setters below use. */
object SemanticsProperties {
    @JvmField
    val ContentDescription = z_2<List<String>>("ContentDescription")

    @JvmField
    val Role = z_2<Role>("Role")

    @JvmField
    val Shape = z_2<r1_2>("Shape")

    /** ProgressBarRangeInfo. */
    @JvmField
    val c = z_2<j_2>("ProgressBarRangeInfo")

    /** A flag property set with Unit (the code does not say which). */
    @JvmField
    val A = z_2<Unit>("A")
}

/** The action keys, under the R8 letters the code reads. */
object SemanticsActions {
    /** OnClick. */
    @JvmField
    val b = z_2<a_2>("OnClick")

    /** Expand (a half-expanded sheet's). */
    @JvmField
    val t = z_2<a_2>("Expand")

    /** Collapse (back to half-expanded). */
    @JvmField
    val u = z_2<a_2>("Collapse")

    @JvmField
    val Dismiss = z_2<a_2>("Dismiss")
}

/** `y_2`: the R8 name of SemanticsPropertiesKt, the setters a semantics block calls. */
object y_2 {
    /**
     * The file's delegated properties, which the decompiled Java reads beside its writes and never uses: here the
     * receiver's own properties.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Array<KProperty<Any>> = arrayOf(
        SemanticsPropertyReceiver::contentDescription as KProperty<Any>,
        SemanticsPropertyReceiver::properties as KProperty<Any>,
    )

    /** dismiss(action): the receiver can be dismissed by [action]. */
    @JvmStatic
    fun a(receiver: a0_2, action: Any?) = receiver.c(SemanticsActions.Dismiss, a_2(null, action))

    /** contentDescription = [description]. */
    @JvmStatic
    fun g(receiver: a0_2, description: String) = receiver.c(SemanticsProperties.ContentDescription, listOf(description))

    /** role = Role([role]). */
    @JvmStatic
    fun j(receiver: a0_2, role: Int) = receiver.c(SemanticsProperties.Role, k_2(role))

    /** shape = [shape]. */
    @JvmStatic
    fun k(receiver: a0_2, shape: r1_2?) = receiver.c(SemanticsProperties.Shape, shape)
}
