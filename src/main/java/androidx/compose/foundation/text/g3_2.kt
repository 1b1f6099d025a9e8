/*
 * Groups six unrelated one-argument callbacks in one class, picked by a in invoke, with b as the
 * only captured value. They cover a matrix step on layout coordinates, resuming a continuation
 * with a list, a web view result handler, a method filter for reflected classes, a super member
 * lookup and a class descriptor check. The four-argument constructor keeps the descriptor and sets
 * a to 5, which lands in the else branch.
 */
package androidx.compose.foundation.text

import io.lanvira.sdk.webview.RealWebViewHandler
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlinx.coroutines.CancellableContinuation
import resolution.ResolutionSettings
import resolution.TypeResolver
import scopes.MemberLookup

class g3_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    constructor(
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor,
        resolver: TypeResolver,
        type: kotlin.reflect.jvm.internal.impl.types.l0_2,
        settings: ResolutionSettings,
    ) : this(descriptor, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        return when (a) {
            0 -> {
                val matrix = (event as androidx.compose.ui.graphics.c1_2).a
                val layoutCoordinates = b as androidx.compose.ui.layout.t_2
                // The matrix is handed on only when d() is true; otherwise the call does nothing.
                if (layoutCoordinates.d()) {
                    androidx.compose.ui.layout.u_2.d(layoutCoordinates).x(layoutCoordinates, matrix)
                }
                Unit
            }
            1 -> {
                val list = event as List<*>
                (b as CancellableContinuation<Any?>).resumeWith(Result.success(list))
                Unit
            }
            2 -> RealWebViewHandler.e(b as RealWebViewHandler, event as io.lanvira.wallet.webview.Result2<*>)
            3 -> {
                val reflectClass = b as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
                val method = event as Method
                // Keeps non-synthetic methods, leaving out the generated values() and valueOf(String) of enums.
                var accepted = false
                if (!method.isSynthetic) {
                    if (reflectClass.element.isEnum) {
                        val name = method.name
                        // Examples for an enum: values() and valueOf(String) are rejected, while
                        // values(int) and valueOf with any other parameters are kept. In a
                        // non-enum class every non-synthetic method passes.
                        val isEnumHelper = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumHelper) {
                            accepted = true
                        }
                    } else {
                        accepted = true
                    }
                }
                accepted
            }
            // The name in b is looked up in the receiver scope with the super-members lookup
            // location, and that result is returned.
            4 -> (event as MemberLookup).lookup(
                b as kotlin.reflect.jvm.internal.impl.name.f_2,
                NoLookupLocation.WHEN_GET_SUPER_MEMBERS,
            )
            else -> {
                val descriptor = b as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
                val refiner = event as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner?
                if (DescriptorUtilsKt.getClassId(descriptor) != null) {
                    // Only a null check of the refiner is left here.
                    refiner!!
                }
                null
            }
        }
    }
}
