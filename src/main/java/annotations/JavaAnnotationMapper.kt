/*
 * Turns a builtin annotation name into a descriptor backed by the matching Java annotation on an
 * owner. resolveAnnotation picks which Java annotation to look for, and createDescriptor chooses
 * the descriptor class by that annotation's class id. So the map values and the when branches must
 * name the same annotations.
 */
package annotations

import app.builtins.BuiltinNames
import javamodel.JavaAnnotation
import javamodel.JavaAnnotationOwner
import javaresolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.a0_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.c
import kotlin.reflect.jvm.internal.impl.name.f_2

object JavaAnnotationMapper {
    val messageName = f_2.i("message")

    val allowedTargetsName = f_2.i("allowedTargets")

    val valueName = f_2.i("value")

    /**
     * Keys are builtin names; values are the Java annotation names searched for on the owner.
     */
    val annotationMap: Map<c, c> = mapOf(
        BuiltinNames.FqNames.retention to a0_2.c_3,
        BuiltinNames.FqNames.target to a0_2.d,
        BuiltinNames.FqNames.argumentlessAnnotation to a0_2.f
    )

    fun resolveAnnotation(
        fqName: c,
        annotationOwner: JavaAnnotationOwner,
        context: ResolverContext
    ): kotlin.reflect.jvm.internal.impl.load.java.descriptors.f_2? {
        if (fqName == BuiltinNames.FqNames.deprecated) {
            // Deprecated is special-cased by searching the owner for a0_2.e, the same name
            // createDescriptor maps to null.
            val deprecated = annotationOwner.findAnnotation(a0_2.e)

            if (deprecated != null) {
                return DeprecatedAnnotationDescriptor(deprecated, context)
            }
        }

        // A name outside the map, or an owner without the mapped annotation, yields null.
        val mapped = annotationMap[fqName] ?: return null
        val value = annotationOwner.findAnnotation(mapped) ?: return null

        return createDescriptor(context, value, false)
    }

    fun createDescriptor(
        context: ResolverContext,
        annotation: JavaAnnotation,
        isFreshlySupportedAnnotation: Boolean
    ): kotlin.reflect.jvm.internal.impl.load.java.descriptors.f_2? {
        return when (annotation.classId()) {
            b_2(a0_2.c_3.b(), a0_2.c_3.a.f()) -> RetentionAnnotationDescriptor(annotation, context)
            b_2(a0_2.d.b(), a0_2.d.a.f()) -> TargetAnnotationDescriptor(annotation, context)
            b_2(a0_2.f.b(), a0_2.f.a.f()) ->
                LazyAnnotationDescriptor(context, annotation, BuiltinNames.FqNames.argumentlessAnnotation)
            // No descriptor is made here for a0_2.e; resolveAnnotation builds its
            // DeprecatedAnnotationDescriptor directly.
            b_2(a0_2.e.b(), a0_2.e.a.f()) -> null

            else ->
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e_2(
                    context,
                    annotation,
                    isFreshlySupportedAnnotation
                )
        }
    }
}
