// Stand-in for kotlinx.serialization's descriptor building (kotlinx.serialization.descriptors) under the names the
// app's copy of ObjectSerializer's descriptor (app/actions/ActionThunk.kt) uses: StructureKind, SerialDescriptor,
// ClassSerialDescriptorBuilder (its constructor and element lists are internal to the served library) and the
// internal SerialDescriptorImpl that buildSerialDescriptor returns.
package serialdescriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/** A structure's kind, handing on the served [StructureKind]. */
enum class StructureType(val kind: SerialKind) {
    ClassType(StructureKind.CLASS),
    ObjectType(StructureKind.OBJECT),
}

typealias TypeDescriptor = SerialDescriptor

/** What a descriptor is built from: its serial name, class annotations and elements' names. */
class DescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames: MutableList<String> = ArrayList()
}

/** The descriptor built from [builder]: its name, kind, element count and annotations, and the builder's element names. */
@OptIn(SealedSerializationApi::class, ExperimentalSerializationApi::class)
class BuiltDescriptor(
    override val serialName: String,
    kind: StructureType,
    override val elementsCount: Int,
    val typeParameters: List<TypeDescriptor>,
    builder: DescriptorBuilder,
) : SerialDescriptor {
    override val kind: SerialKind = kind.kind
    override val annotations: List<Annotation> = builder.annotations
    private val elementNames = builder.elementNames.toList()

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementIndex(name: String): Int =
        elementNames.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        throw IndexOutOfBoundsException("$serialName has no element descriptors (index $index)")

    override fun isElementOptional(index: Int): Boolean = false

    override fun toString(): String = "$serialName(${elementNames.joinToString()})"
}
