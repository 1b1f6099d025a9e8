// Stand-in for kotlinx.serialization's internal serializers (kotlinx.serialization.internal: EnumSerializer,
// EnumDescriptor, ObjectSerializer, all internal to the served library) under the names the app's copies of
// their descriptor lambdas (app/actions/ActionThunk.kt) use, with only the members those read.
package serialinternal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.InternalSerializationApi

/** An enum's serializer: its constants and the descriptor given in place of the built one, if any. */
class EnumTypeSerializer(val values: Array<out Enum<*>>, val overriddenDescriptor: SerialDescriptor? = null)

/** An object's serializer: the object's class annotations. */
class SingletonSerializer(val annotations: List<Annotation> = emptyList())

/** An enum's descriptor: one element per constant, added in order; each element is an object. */
@OptIn(SealedSerializationApi::class, ExperimentalSerializationApi::class, InternalSerializationApi::class)
class EnumTypeDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind get() = SerialKind.ENUM

    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int =
        names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
