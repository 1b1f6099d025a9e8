// Stand-in for Compose (androidx.compose.ui): composed modifiers are materialized on the spot.
@file:JvmName("ComposedModifierKt")
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** A modifier built by a composable factory when it is materialized. */
class ComposedModifier(
    val inspectorInfo: Any?,
    val factory: Function3<Modifier, Composer, Int, Modifier>,
) : Modifier.Element

fun Modifier.composed(inspectorInfo: Any? = null, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    this.then(ComposedModifier(inspectorInfo, factory))

/** Java: `ComposedModifierKt.a(modifier, inspectorInfo, factory)` is composed. */
fun a(modifier: Modifier, inspectorInfo: Any?, factory: Function3<*, *, *, *>): j_2 {
    @Suppress("UNCHECKED_CAST")
    return modifier.T0(ComposedModifier(inspectorInfo, factory as Function3<Modifier, Composer, Int, Modifier>))
}

/** Replaces every composed element by what its factory builds (once). */
fun materializeModifier(composer: Composer, modifier: Modifier): j_2 {
    if (modifier.all { it !is ComposedModifier }) return modifier as? j_2 ?: Modifier.T0(modifier)
    return modifier.foldIn(Modifier as Modifier) { acc, element ->
        acc.then(
            if (element is ComposedModifier) materializeModifier(composer, element.factory(Modifier, composer, 0))
            else element
        )
    } as? j_2 ?: Modifier
}

/** Java: `ComposedModifierKt.c(composer, modifier)` is materializeModifier. */
fun c(composer: Composer, modifier: Modifier): j_2 = materializeModifier(composer, modifier)
