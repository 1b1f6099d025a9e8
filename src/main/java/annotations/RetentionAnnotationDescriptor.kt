/*
 * Descriptor for the builtin retention name whose d() returns a lazy value built with
 * ArgumentsFunction; unlike the deprecated descriptor, it requires a non-null Java annotation.
 */
package annotations

import app.builtins.BuiltinNames
import functions.ArgumentsFunction
import javamodel.JavaAnnotation
import javaresolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.g_2

class RetentionAnnotationDescriptor(
    javaAnnotation: JavaAnnotation,
    context: ResolverContext
) : LazyAnnotationDescriptor(context, javaAnnotation, BuiltinNames.FqNames.retention) {

    val argumentsStorage = context.components.storageManager.createLazyValue(ArgumentsFunction(this, 3))

    override fun d(): Map<f_2, g_2<Any>> = argumentsStorage.invoke()
}
