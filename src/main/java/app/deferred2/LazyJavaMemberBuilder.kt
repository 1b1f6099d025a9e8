/*
 * Builds a lazily computed value whose invoke casts owner and field by branchId. The constructor
 * path collects descriptors in one list in a fixed order. First comes one descriptor per declared
 * Java constructor. Records then get a record constructor unless a declared one has the same
 * signature. Whatever the synthetic parts provider adds comes next. If the list is still empty, an
 * annotation class gets one constructor built from its member methods and any other class gets
 * none. The chosen list goes through signature enhancement and is returned as a new list.
 */
package app.deferred2

import androidx.compose.ui.input.pointer.z_2
import observers.ActivityLifecycleObserver
import com.landaza.launcher.dex.feature.main.DexMainActivity
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.b_2
import kotlin.reflect.jvm.internal.impl.load.java.UtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.t_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.y_2
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import reflectimpl.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import reflectimpl.lazy.AnnotationResolver
import reflectimpl.lazy.ContextFactory
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/**
 * Lazy value with two uses:
 * - branchId=0: adds an observer to the main activity's lifecycle
 * - any other branchId: builds the constructor descriptors of a Java class member scope
 */
class LazyJavaMemberBuilder(
    val branchId: Int,
    val owner: Any,
    val field: Any,
) : Function0<Any?> {
    /**
     * Any branchId other than 0 takes the constructor path; an owner or field of the wrong type
     * throws ClassCastException at the casts.
     */
    override fun invoke(): Any? = when (branchId) {
        0 -> {
            (owner as DexMainActivity).lifecycle.addObserver(field as ActivityLifecycleObserver)
            // Branch 0 returns Unit, so only the other branch yields a value for the caller.
            Unit
        }
        else -> {
            val scope = owner as i_2
            val context = field as LazyJavaResolverContext
            val jClass = scope.o
            val scopeContext = scope.b
            val classDescriptor = scope.n
            val javaConstructors = jClass.constructors
            // Sized to the declared constructor count; the record and synthetic constructors can
            // make it grow past that.
            val constructors = ArrayList<b_2>(javaConstructors.size)
            // Starts as the same list object as constructors, so anything added below is part of
            // the result unless the empty case replaces it.
            var result: List<b_2> = constructors
            // Declared constructors are converted in the order jClass.constructors yields them,
            // and that order carries into the result.
            for (javaConstructor in javaConstructors) {
                val descriptor = b_2.S0(
                    classDescriptor,
                    AnnotationResolver.resolveAnnotations(scopeContext, javaConstructor),
                    false,
                    scopeContext.components.sourceElementFactory.source(javaConstructor),
                )
                // Passes the size of classDescriptor.p(), the same list whose elements are later
                // put ahead of the constructor's own type parameters.
                val constructorContext = ContextFactory.childForMethod(
                    scopeContext,
                    descriptor,
                    javaConstructor,
                    classDescriptor.p().size,
                    scopeContext.typeQualifiers,
                )
                // The result is read twice below: a() feeds R0 together with the visibility and
                // type parameters, and b() feeds M0.
                val valueParameters = t_2.t(constructorContext, descriptor, javaConstructor.valueParameters)
                val declaredTypeParameters = classDescriptor.p()
                // Type parameters are resolved through the child context rather than scopeContext,
                // so they see what ContextFactory.childForMethod set up for this constructor.
                val typeParameters = javaConstructor.typeParameters.map {
                    constructorContext.typeParameterResolver.resolveTypeParameter(it)
                }
                // The class's type parameters come first, followed by the constructor's own.
                val allTypeParameters = declaredTypeParameters + typeParameters
                descriptor.R0(valueParameters.a(), UtilsKt.toDescriptorVisibility(javaConstructor.visibility), allTypeParameters)
                descriptor.L0(false)
                descriptor.M0(valueParameters.b())
                descriptor.N0(classDescriptor.o())
                // Added only after R0, L0, M0 and N0 have been applied, so every descriptor in the
                // list has had that setup.
                constructors.add(descriptor)
            }
            // Shared by the record and annotation constructors and by each record parameter, none
            // of which carry annotations of their own.
            val emptyAnnotations = Annotations.EMPTY
            var defaultConstructor: b_2? = null
            if (jClass.isRecord) {
                val recordConstructor = b_2.S0(
                    classDescriptor,
                    emptyAnnotations,
                    true,
                    scopeContext.components.sourceElementFactory.source(jClass),
                )
                val recordComponents = jClass.recordComponents
                val valueParameters = ArrayList<ValueParameterDescriptorImpl>(recordComponents.size)
                // Built once and reused for every record component; the annotation branch builds
                // its own with true as the second argument.
                val attributes = z_2.o(TypeUsage.COMMON, false, null, 6)
                // Each component's position becomes its parameter index, e.g. a record (x, y)
                // gives x index 0 and y index 1.
                for ((index, component) in recordComponents.withIndex()) {
                    val type = scopeContext.typeResolver.transformJavaType(component.type, attributes)
                    valueParameters.add(
                        ValueParameterDescriptorImpl(
                            recordConstructor,
                            null,
                            index,
                            emptyAnnotations,
                            component.name,
                            type,
                            false,
                            false,
                            false,
                            null,
                            scopeContext.components.sourceElementFactory.source(component),
                        ),
                    )
                }
                recordConstructor.M0(false)
                // Only PROTECTED_STATIC_VISIBILITY is remapped, to PROTECTED_AND_PACKAGE; any
                // other class visibility is used as it is for the record constructor.
                val visibility = classDescriptor.visibility
                recordConstructor.Q0(
                    valueParameters,
                    if (visibility == kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY) {
                        kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE
                    } else {
                        visibility
                    },
                )
                recordConstructor.L0(false)
                recordConstructor.N0(classDescriptor.o())
                val signature = y_2.a(recordConstructor, 2)
                // The record constructor is only added if no declared constructor has the same JVM signature
                if (constructors.none { y_2.a(it, 2) == signature }) {
                    constructors.add(recordConstructor)
                }
            }
            // constructors is passed as a mutable list, so descriptors the provider adds land in
            // the same list that the emptiness check and the result read.
            context.components.syntheticPartsProvider.generateConstructors(classDescriptor, constructors as MutableList<ClassConstructorDescriptor>, context)
            val signatureEnhancement = context.components.signatureEnhancement
            // Reached only when there is no declared, record or synthetic constructor; for a
            // non-annotation class defaultConstructor stays null and the result becomes an empty
            // list.
            if (constructors.isEmpty()) {
                val isAnnotation = jClass.isAnnotationType
                jClass.isInterface
                if (isAnnotation) {
                    val components = scopeContext.components
                    val typeResolver = scopeContext.typeResolver
                    val annotationConstructor = b_2.S0(
                        classDescriptor,
                        emptyAnnotations,
                        true,
                        components.sourceElementFactory.source(jClass),
                    )
                    defaultConstructor = annotationConstructor
                    val valueParameters = if (isAnnotation) {
                        val methods = jClass.methods
                        val parameters = ArrayList<ValueParameterDescriptorImpl>(methods.size)
                        val attributes = z_2.o(TypeUsage.COMMON, true, null, 6)
                        // The member named DEFAULT_ANNOTATION_MEMBER_NAME is placed first, at index 0. Other members
                        // follow in their methods order.
                        val (defaultMethods, otherMethods) = methods.partition { it.name == JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME }
                        // Only the first method with that name is used; any further methods with
                        // the same name are in defaultMethods rather than otherMethods, so they
                        // get no parameter.
                        val valueMethod = defaultMethods.firstOrNull()
                        if (valueMethod != null) {
                            val returnType = valueMethod.returnType
                            // An array-typed default member becomes a vararg parameter
                            val (parameterType, varargElementType) = if (returnType is ReflectJavaArrayType) {
                                Pair(
                                    typeResolver.transformArrayType(returnType, attributes, true),
                                    typeResolver.transformJavaType(returnType.componentType, attributes),
                                )
                            } else {
                                Pair(typeResolver.transformJavaType(returnType, attributes), null)
                            }
                            scope.u(parameters, annotationConstructor, 0, valueMethod, parameterType, varargElementType)
                        }
                        // Shifts the other members by one when the default member took index 0:
                        // members value, a, b give indices 0, 1, 2, while a, b alone give 0, 1.
                        val firstIndex = if (valueMethod != null) 1 else 0
                        otherMethods.forEachIndexed { index, method ->
                            scope.u(
                                parameters,
                                annotationConstructor,
                                index + firstIndex,
                                method,
                                typeResolver.transformJavaType(method.returnType, attributes),
                                null,
                            )
                        }
                        parameters
                    } else {
                        emptyList()
                    }
                    annotationConstructor.M0(false)
                    val visibility = classDescriptor.visibility
                    // Visibility is mapped the same way as for the record constructor.
                    annotationConstructor.Q0(
                        valueParameters,
                        if (visibility == kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY) {
                            kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE
                        } else {
                            visibility
                        },
                    )
                    // Gets true here, whereas declared and record constructors get false.
                    annotationConstructor.L0(true)
                    annotationConstructor.N0(classDescriptor.o())
                }
                // listOfNotNull turns a missing default constructor into an empty list instead of
                // a list holding null.
                result = listOfNotNull(defaultConstructor)
            }
            // Signature enhancement runs on whichever list was chosen, and toList copies its
            // output into a new list.
            signatureEnhancement.enhanceSignatures(context, result).toList()
        }
    }
}
