/*
 * Descriptor for the builtin deprecated name whose d() returns a lazy value built from
 * DeprecatedArguments.
 */
package annotations

import app.builtins.BuiltinNames
import javamodel.JavaAnnotation
import javaresolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.g_2

/**
 * javaAnnotation may be null here; the base class then uses t0_2.a as source and null as first
 * argument.
 */
class DeprecatedAnnotationDescriptor(
    javaAnnotation: JavaAnnotation?,
    context: ResolverContext
) : LazyAnnotationDescriptor(context, javaAnnotation, BuiltinNames.FqNames.deprecated) {

    val argumentsStorage = context.components.storageManager.createLazyValue(DeprecatedArguments)

    override fun d(): Map<f_2, g_2<*>> = argumentsStorage.invoke()
}
