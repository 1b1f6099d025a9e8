/**
 * Stand-in for kotlin-reflect's signature-enhancement parts (SignatureParts is internal to the served kotlin-reflect), under
 * the names com.landaza.grid.perp.marketplace.PerpGridMarketplaceDispatcher's default kind uses: whether raw types' arguments
 * are skipped, the resolver that merges the default qualifiers an annotated type adds, and a type with its qualifiers and the
 * type parameter it stands for.
 */
package enhancement

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

abstract class SignatureParts {
    abstract val skipRawTypes: Boolean

    abstract fun qualifierResolver(): QualifierResolver

    class TypeAndQualifiers(val type: KotlinTypeMarker?, val qualifiers: Any?, val parameter: TypeParameterMarker?)

    fun interface QualifierResolver {
        /** The qualifiers with the defaults that the annotations add merged in. */
        fun extractAndMerge(qualifiers: Any?, annotations: Annotations): Any?
    }
}

/** The descriptor-based parts: the flag and resolver are handed in. */
class ClassicSignatureParts(
    override val skipRawTypes: Boolean,
    private val resolver: QualifierResolver
) : SignatureParts() {
    override fun qualifierResolver(): QualifierResolver = resolver
}
