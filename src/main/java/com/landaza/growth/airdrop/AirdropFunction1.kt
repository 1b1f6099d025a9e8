/*
 * Holds several unrelated one-argument callbacks and picks one by kind, casting target, extra and
 * the argument to the types that branch needs. A value of the wrong type for the chosen kind fails
 * with ClassCastException. Kind 0 looks up a list element by index and passes it on. Kind 1 draws
 * into a DrawScope. Kind 2 resolves descriptors by name. Every other kind sets up a registry
 * scope.
 */
package com.landaza.growth.airdrop

import androidx.compose.foundation.layout.u0_2
import androidx.compose.ui.graphics.drawscope.DrawScope

import dev.chrisbanes.haze.d_2
import dev.chrisbanes.haze.k0_2
import dev.chrisbanes.haze.w_2

import java.util.Collections

import kotlin.collections.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2
import kotlin.reflect.jvm.internal.impl.name.Name

import registry.Modes
import registry.Registry

class AirdropFunction1(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {
    override operator fun invoke(element: Any?): Any? = when (kind) {
        // The argument is used as an index into extra; an index outside the list throws
        // IndexOutOfBoundsException.
        0 -> (target as u0_2).invoke(
            (extra as List<*>)[(element as Number).toInt()]
        )
        1 -> {
            val drawScope = element as DrawScope
            d_2.c(
                drawScope,
                target as w_2,
                (extra as k0_2).a,
                0L,
                drawScope.D()
            )
            Unit
        }
        2 -> {
            val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor = target as PropertyDescriptor
            val memberScope = extra as i_2
            val name = element as Name
            // When the property itself carries the requested name, it is returned on its own and
            // both scope lookups are skipped.
            if (descriptor.name == name) {
                Collections.singletonList(descriptor)
            } else {
                val mapDescriptors = memberScope.I(name)
                d0_2.X(
                    memberScope.J(name),
                    mapDescriptors
                )
            }
        }
        else -> {
            val firstKey = target as String
            val secondKey = extra as String
            val scope = element as Registry.Builder.Scope

            // Any kind other than 0, 1 or 2, negatives included, ends up here and returns Unit.
            // The first key gets one mode and the second key gets four, and the first key is then
            // bound to FIRST.
            scope.register(firstKey, arrayOf(Modes.SECOND))
            scope.register(
                secondKey,
                arrayOf(
                    Modes.SECOND,
                    Modes.SECOND,
                    Modes.THIRD,
                    Modes.FIRST
                )
            )
            scope.bind(firstKey, Modes.FIRST)
            Unit
        }
    }
}
