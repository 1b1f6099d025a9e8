/*
 * Descriptor for the builtin target name whose d() returns a lazy value built with s_2; the Java
 * annotation must be non-null here.
 */
package annotations

import app.builtins.BuiltinNames
import javamodel.JavaAnnotation
import javaresolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.g_2
import kotlin.reflect.jvm.internal.s_2

class TargetAnnotationDescriptor(
    javaAnnotation: JavaAnnotation,
    context: ResolverContext
) : LazyAnnotationDescriptor(context, javaAnnotation, BuiltinNames.FqNames.target) {

    val argumentsStorage = context.components.storageManager.createLazyValue(s_2(this, 4))

    override fun d(): Map<f_2, g_2<*>> = argumentsStorage.invoke()
}
