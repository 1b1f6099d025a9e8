/*
 * Base for a format that implements both sides of kotlinx.serialization in one object.
 * beginStructure, decodeInline and encodeInline all return this, so nested structures, collections
 * and inline values run through the same instance. On the decode side, subclasses must supply
 * byte, short, int and long reads, and the other primitives throw through throwUntypedUnsupported.
 * Element-level reads ignore descriptor and index and just delegate to the primitive read. On the
 * encode side, every primitive throws through throwNonSerializable unless overridden. Each
 * element-level write first calls the encodeElementStart hook, which is where a subclass learns
 * the descriptor and index being written.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package encoding

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class AbstractEncoder(val nesting: Int) : Decoder, CompositeDecoder, Encoder,
    CompositeEncoder {
    /*****************
     *   HELPERS
     ****************/

    private fun ignoreElement(descriptor: SerialDescriptor) {}

    private fun ignoreDescriptor(descriptor: SerialDescriptor) {}

    /**
     * The Nothing return type lets this serve as the body of any typed decode method. It is open
     * so subclasses can change the exception.
     */
    open fun throwUntypedUnsupported(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")

    /**
     * The value is used only for its class name in the message.
     */
    open fun throwNonSerializable(value: Any): Nothing =
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")

    /*****************
     *   DECODER
     ****************/
    override fun decodeNotNullMark(): Boolean = true

    /**
     * The deserializer calls back into this instance's decode methods.
     */
    override fun <T : Any?> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    /**
     * Inline values are decoded by the same primitive methods as their underlying type.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeBoolean(): Boolean = throwUntypedUnsupported()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float = throwUntypedUnsupported()

    override fun decodeDouble(): Double = throwUntypedUnsupported()

    override fun decodeChar(): Char = throwUntypedUnsupported()

    override fun decodeString(): String = throwUntypedUnsupported()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedUnsupported()

    /**
     * false makes generated serializers ask for each element's index through decodeElementIndex,
     * which subclasses must provide.
     */
    override fun decodeSequentially(): Boolean = false

    // Serves as the structure start for both the decoder and the encoder side.
    override fun beginStructure(descriptor: SerialDescriptor): AbstractEncoder = this

    /**
     * Nothing to close, because beginStructure handed out this same instance.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * -1 tells the library the size is unknown, so collections are read element by element until
     * decodeElementIndex reports the end.
     */
    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1

    /**
     * These element reads ignore descriptor and index and rely on the subclass's own read
     * position.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * Resolves the element's descriptor, but decodeInline ignores it and returns this.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    open override fun <T : Any?> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        old: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * A nullable deserializer handles null itself. For a non-nullable one, null comes back only
     * when decodeNotNullMark returns false, which never happens unless a subclass overrides it.
     */
    open override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        old: T?
    ): T? =
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null else decodeSerializableValue(
            deserializer
        )

    /*****************
     *   ENCODER
     ****************/
    open fun encodeElementStart(descriptor: SerialDescriptor, index: Int) {
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeNotNullMark() {
    }

    /**
     * Null fails by default, so a null value under a non-nullable serializer throws unless a
     * subclass overrides this.
     */
    override fun encodeNull(): Unit = throw SerializationException("'null' is not supported by default")

    override fun encodeBoolean(value: Boolean): Unit = throwNonSerializable(value)

    override fun encodeByte(value: Byte): Unit = throwNonSerializable(value)

    override fun encodeShort(value: Short): Unit = throwNonSerializable(value)

    override fun encodeInt(value: Int): Unit = throwNonSerializable(value)

    override fun encodeLong(value: Long): Unit = throwNonSerializable(value)

    override fun encodeFloat(value: Float): Unit = throwNonSerializable(value)

    override fun encodeDouble(value: Double): Unit = throwNonSerializable(value)

    override fun encodeChar(value: Char): Unit = throwNonSerializable(value)

    override fun encodeString(value: String): Unit = throwNonSerializable(value)

    /**
     * Only the ordinal is passed, so the error names Int rather than the enum.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit = throwNonSerializable(index)

    /**
     * The serializer drives the encode methods of this same instance.
     */
    override fun <T : Any?> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    /**
     * collectionSize is dropped, and each collection item then arrives through the element methods
     * with its own index.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)

    /**
     * true means properties still at their default value are always written.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        // Each element writer runs the hook before the value, so a subclass can record the
        // position (for example, a key) before the value arrives.
        encodeElementStart(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElementStart(descriptor, index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElementStart(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElementStart(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElementStart(descriptor, index)
        encodeLong(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElementStart(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElementStart(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElementStart(descriptor, index)
        encodeChar(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElementStart(descriptor, index)
        encodeString(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        // The hook fires before the Encoder is returned, because the value itself is written later
        // through that returned Encoder.
        encodeElementStart(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    open override fun <T : Any?> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElementStart(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    // ----- Versions with default nullable implementation
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElementStart(descriptor, index)
        // Three cases. A nullable serializer, such as one for String?, gets the value as is, null
        // included. A non-null serializer with a null value goes to encodeNull, which throws by
        // default. Otherwise the not-null mark is written before the value.
        if (serializer.descriptor.isNullable) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeNotNullMark()
            encodeSerializableValue(serializer, value)
        }
    }
}
