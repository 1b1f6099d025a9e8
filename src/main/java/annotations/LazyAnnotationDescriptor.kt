/*
 * Base descriptor shared by the retention, target, deprecated and argumentless annotation
 * descriptors, each bound to one builtin name.
 */
package annotations

import com.landaza.compose.components.market.MarketDelegateSupplier
import javamodel.JavaAnnotation
import javamodel.JavaAnnotationArgument
import javaresolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.f_2
import kotlin.reflect.jvm.internal.impl.name.c
import kotlin.reflect.jvm.internal.impl.resolve.constants.g_2
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * The optional Java annotation supplies the source and the first argument at construction; without
 * one, they are t0_2.a and null. getType() reads a lazy value built with MarketDelegateSupplier,
 * and d() yields an empty map unless a subclass overrides it.
 */
open class LazyAnnotationDescriptor(
    context: ResolverContext,
    javaAnnotation: JavaAnnotation?,
    val fqName: c
) : f_2 {
    private val source: t0_2 =
        if (javaAnnotation != null) context.components.sourceElementFactory.source(javaAnnotation) else t0_2.a

    val lazyType = context.components.storageManager.createLazyValue(MarketDelegateSupplier(2, context, this))

    val firstArgument: JavaAnnotationArgument? =
        if (javaAnnotation != null) javaAnnotation.arguments.firstOrNull() else null

    /**
     * Constant false, so the final a() always returns false.
     */
    val isIdeOnly: Boolean = false

    final override fun a(): Boolean = isIdeOnly

    final override fun c(): c = fqName

    override fun d(): Map<kotlin.reflect.jvm.internal.impl.name.f_2, g_2<*>> = emptyMap()

    final override fun getSource(): t0_2 = source

    final override fun getType(): e0_2 = lazyType.invoke()
}
