// Stand-in for Compose (androidx.compose.ui): composed modifiers are materialized on the spot.
@file:JvmName("ComposedModifierFunctionsKt")
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** A modifier built by a composable factory when it is materialized. */
class ComposedModifier(
    val inspectorInfo: Any?,
    val factory: Function3<Modifier, Composer, Int, Modifier>,
) : Modifier.Element

fun Modifier.composed(inspectorInfo: Any? = null, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    this.then(ComposedModifier(inspectorInfo, factory))

/** The R8 facade Java and Kotlin name: `a` is composed, `c` materializeModifier. */
object ComposedModifierKt {
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: Any?, factory: Function3<*, *, *, *>): j_2 {
        @Suppress("UNCHECKED_CAST")
        return modifier.T0(ComposedModifier(inspectorInfo, factory as Function3<Modifier, Composer, Int, Modifier>))
    }

    /** Replaces every composed element by what its factory builds (once). */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): j_2 {
        if (modifier.all { it !is ComposedModifier }) return modifier as? j_2 ?: Modifier.T0(modifier)
        return modifier.foldIn(Modifier as Modifier) { acc, element ->
            acc.then(
                if (element is ComposedModifier) materializeModifier(composer, element.factory(Modifier, composer, 0))
                else element
            )
        } as? j_2 ?: Modifier
    }

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): j_2 = materializeModifier(composer, modifier)
}

fun Composer.materializeModifier(modifier: Modifier): Modifier = ComposedModifierKt.materializeModifier(this, modifier)
