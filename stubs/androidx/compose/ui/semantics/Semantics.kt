// Stand-in for Compose (androidx.compose.ui.semantics): semantics are recorded as a modifier element holding
// its properties block (not run: the stand-in has no accessibility tree).
@file:JvmName("SemanticsModifierKt")
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** The role of an element; Java builds it as `new Role(int)` or `new k_2(int)`. */
open class Role(val value: Int) {
    override fun equals(other: Any?) = other is Role && other.value == value
    override fun hashCode() = value
    override fun toString() = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"
        6 -> "DropdownList"; else -> "Unknown"
    }

    companion object {
        val Button = Role(0); val Checkbox = Role(1); val Switch = Role(2); val RadioButton = Role(3)
        val Tab = Role(4); val Image = Role(5); val DropdownList = Role(6)
    }
}

/** `k_2`: the R8 name of Role. */
class k_2(value: Int) : Role(value)

/** `a0_2`: the R8 name of SemanticsPropertyReceiver; `c(key, value)` sets a property. */
interface a0_2 {
    fun c(key: Any, value: Any?)
}

/** What a semantics block sets (kept by key). */
class SemanticsPropertyReceiver : a0_2 {
    val properties = LinkedHashMap<Any, Any?>()
    var role: Role? = null
    var contentDescription: String? = null
    var testTag: String? = null

    override fun c(key: Any, value: Any?) {
        properties[key] = value
    }
}

var SemanticsPropertyReceiver.role: Role
    get() = this.role ?: throw IllegalStateException("role is not set")
    set(value) { this.role = value }

class SemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, properties)

/** `s_2`: the R8 name of SemanticsModifierKt: `a(modifier, mergeDescendants, properties)` is semantics. */
object s_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): androidx.compose.ui.j_2 =
        modifier.T0(SemanticsElement(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit))
}
