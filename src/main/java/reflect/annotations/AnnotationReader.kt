/*
 * Reads a live Java annotation through reflection and feeds its values to visitor callbacks,
 * expressing class references as a ClassLiteralValue made of a Kotlin-side class id plus an array
 * depth. visitAnnotation starts from the annotation's own class and passes any returned visitor to
 * visitAnnotationArguments, which walks the declared members, sorts each value by its runtime
 * class and recurses into nested annotations, including ones inside arrays. Every visitor gets a()
 * after all of its values.
 */
package reflect.annotations

import app.builtins.BuiltinNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

object AnnotationReader {

    /**
     * Peels array layers off the class while counting them, then maps the innermost type: void
     * becomes Unit, a primitive becomes its Kotlin primitive type, and any other class takes its
     * Kotlin counterpart from JavaToKotlinClassMap when one exists, otherwise its own Java class
     * id.
     */
    @JvmStatic
    fun toClassId(javaClass: Class<*>): ClassLiteralValue {
        var klass = javaClass
        var arrayDimensions = 0
        while (klass.isArray) {
            arrayDimensions++
            klass = klass.componentType
        }

        if (klass.isPrimitive) {
            if (klass == Void.TYPE) {
                val unitFqName = BuiltinNames.FqNames.unit.toSafe()
                return ClassLiteralValue(ClassId(unitFqName.parent(), unitFqName.shortName()), arrayDimensions)
            }

            val primitiveType = JvmPrimitiveType.get(klass.name).getPrimitiveType()
            // The innermost primitive array is folded into a primitive array type, so int[][]
            // counts 2 dimensions, becomes IntArray and is returned with depth 1.
            if (arrayDimensions > 0) {
                val arrayFqName = primitiveType.arrayTypeFqName
                return ClassLiteralValue(
                    ClassId(arrayFqName.parent(), arrayFqName.shortName()),
                    arrayDimensions - 1
                )
            }
            val typeFqName = primitiveType.getTypeFqName()
            return ClassLiteralValue(ClassId(typeFqName.parent(), typeFqName.shortName()), arrayDimensions)
        }

        val classId = klass.classId
        // For example java.lang.String maps to kotlin.String; a class with no mapping yields null
        // and keeps its Java id.
        val kotlinClassId = JavaToKotlinClassMap.mapJavaToKotlin(classId.asSingleFqName())
        return ClassLiteralValue(kotlinClassId ?: classId, arrayDimensions)
    }

    /**
     * Starts a visit for one annotation; when the visitor returns null, the annotation's arguments
     * are not read at all.
     */
    @JvmStatic
    fun visitAnnotation(visitor: t_2.c, annotation: Annotation) {
        val annotationClass = annotation.annotationClass.java
        val annotationVisitor = visitor.b(
            annotationClass.classId,
            AnnotationSource(annotation)
        )
        if (annotationVisitor != null) {
            visitAnnotationArguments(annotationVisitor, annotation, annotationClass)
        }
    }

    /**
     * Invokes each declared accessor of the annotation and reports the value to visitor; an
     * unrecognised value type throws UnsupportedOperationException, so a() is reached only once
     * every member is handled.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun visitAnnotationArguments(
        visitor: t_2.a_2,
        annotation: Annotation,
        annotationClass: Class<*>
    ) {
        for (method in annotationClass.declaredMethods) {
            val value: Any = try {
                method.invoke(annotation)
            } catch (e: IllegalAccessException) {
                // A member that cannot be accessed is skipped rather than aborting the whole
                // visit.
                continue
            }

            val name = Name.identifier(method.name)

            var javaClass: Class<*> = value.javaClass
            if (javaClass == Class::class.java) {
                visitor.d(name, this.toClassId(value as Class<*>))
                continue
            }

            if (SimpleArgumentTypes.classes.contains(javaClass)) {
                visitor.e(name, value)
                continue
            }

            if (Enum::class.java.isAssignableFrom(javaClass)) {
                // An enum constant with its own body has an anonymous subclass that is not itself
                // an enum, so the declaring enum is taken from the enclosing class.
                if (!javaClass.isEnum) {
                    javaClass = javaClass.enclosingClass
                }
                visitor.c(
                    name,
                    javaClass.classId,
                    Name.identifier((value as Enum<*>).name)
                )
                continue
            }

            if (Annotation::class.java.isAssignableFrom(javaClass)) {
                // A runtime annotation instance is a proxy whose only interface is the annotation
                // type; single() throws if there are none or several.
                val nestedAnnotationClass: Class<*> = javaClass.interfaces.single()

                val nestedAnnotationVisitor =
                    visitor.b(
                        nestedAnnotationClass.classId,
                        name
                    )
                if (nestedAnnotationVisitor != null) {
                    visitAnnotationArguments(
                        nestedAnnotationVisitor,
                        value as Annotation,
                        nestedAnnotationClass
                    )
                }
                continue
            }

            if (javaClass.isArray) {
                val arrayVisitor = visitor.f(name)
                if (arrayVisitor != null) {
                    val componentType: Class<*> = javaClass.componentType
                    if (componentType.isEnum) {
                        val componentClassId = componentType.classId
                        for (element in value as Array<Enum<*>>) {
                            arrayVisitor.d(
                                componentClassId,
                                Name.identifier(element.name)
                            )
                        }
                    } else if (componentType == Class::class.java) {
                        for (element in value as Array<Class<Any?>>) {
                            arrayVisitor.e(this.toClassId(element))
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (e in value as Array<Annotation>) {
                            val nestedAnnotationVisitor =
                                arrayVisitor.b(componentType.classId)
                            if (nestedAnnotationVisitor != null) {
                                visitAnnotationArguments(
                                    nestedAnnotationVisitor,
                                    e,
                                    componentType
                                )
                            }
                        }
                    } else {
                        for (e in value as Array<Any?>) {
                            arrayVisitor.c(e)
                        }
                    }

                    // The array visitor is closed only after all of its elements are reported, and
                    // only when one was returned.
                    arrayVisitor.a()
                }

                continue
            }

            throw UnsupportedOperationException("Unsupported annotation argument value ($javaClass): $value")
        }

        visitor.a()
    }
}
