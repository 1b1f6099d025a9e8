/*
 * ApiCredentialDescriptor pairs a required id and type with an optional list of transport strings,
 * and carries a nested kotlinx.serialization serializer. On encoding, id and type are always
 * written, while transports is written only when non-null or when the format wants defaults. On
 * decoding, a bit mask records which elements were read, and decoding fails when id or type is
 * missing, before the non-null casts run. Equality and hash code cover all three properties,
 * including the list contents.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument routes all serialization of this type through the nested serializer object.
 */
@Serializable(with = ApiCredentialDescriptor.ApiCredentialDescriptorSerializer::class)
class ApiCredentialDescriptor(
    val id: String,
    val type: String,
    val transports: List<String>? = null
) {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    internal object ApiCredentialDescriptorSerializer : GeneratedSerializer<ApiCredentialDescriptor> {
        /**
         * A single list serializer is kept in a field and reused by serialize, deserialize and
         * childSerializers, so every path encodes transports as a list of strings.
         */
        private val transportsSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())

        /**
         * The descriptor is built lazily on first access. Only transports is optional, so input
         * lacking id or type is rejected after decoding.
         */
        override val descriptor: SerialDescriptor by lazy {
            buildClassSerialDescriptor("io.lanvira.auth.passkey.ApiCredentialDescriptor") {
                element("id", childSerializers()[0].descriptor, isOptional = false)
                element("type", childSerializers()[1].descriptor, isOptional = false)
                element("transports", childSerializers()[2].descriptor, isOptional = true)
            }
        }

        /**
         * Writes id and type unconditionally, since they can never be null, then writes transports
         * under the same default-or-non-null rule as the other optional fields.
         */
        override fun serialize(encoder: Encoder, value: ApiCredentialDescriptor) {
            val composite = encoder.beginStructure(descriptor)
            val id = value.id
            val type = value.type
            val transports = value.transports
            composite.encodeStringElement(descriptor, 0, id)
            composite.encodeStringElement(descriptor, 1, type)
            // When transports is null and the format does not encode defaults, the key is omitted.
            // An empty list is still written, because it is not null.
            if (if (composite.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 2
                )
            ) true else transports !== null
            ) composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = transportsSerializer,
                value = transports
            )
            composite.endStructure(descriptor)
        }

        override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

        /**
         * Order must match the descriptor elements. Only the list entry is made nullable, matching
         * the one optional property.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                String.serializer(),
                String.serializer(),
                transportsSerializer.nullable,
            )
        }

        /**
         * Returns an instance only when both required strings were read. Otherwise it throws after
         * the structure has been ended.
         */
        override fun deserialize(decoder: Decoder): ApiCredentialDescriptor {
            val tmpValue = descriptor
            val inputComposite = decoder.beginStructure(tmpValue)
            var id: String?
            var type: String?
            var transports: List<String>?
            var objectPropValue: Int
            var beginStructAsIf: Int
            // Sequential mode supplies every element in order, so the mask is set to 7 to mark all
            // three as present.
            if (inputComposite.decodeSequentially()) {
                id = inputComposite.decodeStringElement(tmpValue, 0)
                type = inputComposite.decodeStringElement(tmpValue, 1)
                transports = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 2,
                    deserializer = transportsSerializer,
                    previousValue = null
                )
                beginStructAsIf = 7
            } else {
                var decodingExited = true
                // id and type are held as nullable locals so that a missing key can be detected
                // rather than defaulted.
                id = null
                type = null
                transports = null
                objectPropValue = 0
                while (decodingExited) {
                    beginStructAsIf = inputComposite.decodeElementIndex(tmpValue)
                    // Any index outside 0..2 ends decoding with SerializationException.
                    when (beginStructAsIf) {
                        -1 -> decodingExited = false
                        0 -> {
                            id =
                                inputComposite.decodeStringElement(
                                    descriptor = tmpValue,
                                    index = 0
                                )
                            objectPropValue = objectPropValue or 1
                        }

                        1 -> {
                            type =
                                inputComposite.decodeStringElement(
                                    descriptor = tmpValue,
                                    index = 1
                                )
                            objectPropValue = objectPropValue or 2
                        }

                        2 -> {
                            // The list read so far is passed as previousValue, so the decoder sees
                            // earlier contents if transports appears twice.
                            transports =
                                inputComposite.decodeNullableSerializableElement(
                                    descriptor = tmpValue,
                                    index = 2,
                                    deserializer = transportsSerializer,
                                    previousValue = transports
                                )
                            objectPropValue = objectPropValue or 4
                        }

                        else -> throw SerializationException("An unknown field for index $beginStructAsIf")
                    }
                }
                beginStructAsIf = objectPropValue
            }
            inputComposite.endStructure(tmpValue)
            // id and type are required, so the two low bits of the mask must be set
            if ((beginStructAsIf and 3) != 3) {
                // For example, input with id and transports but no type gives mask 1 or 4 = 5.
                // Since 5 and 3 = 1, not 3, the exception reports the missing type field.
                throwMissingFieldException(beginStructAsIf, 3, tmpValue)
            }
            // These casts cannot fail here, because the mask check above guarantees that both id
            // and type were assigned.
            return ApiCredentialDescriptor(
                id = id as String,
                type = type as String,
                transports = transports
            )
        }
    }

    /**
     * Equality compares id, type and transports. The lists are compared by element contents, and a
     * null list equals only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApiCredentialDescriptor) return false

        val otherValue = other as ApiCredentialDescriptor

        if (this.id != otherValue.id) return false

        if (this.type != otherValue.type) return false

        if (this.transports != otherValue.transports) return false

        return true
    }

    /**
     * Uses factor-31 mixing. A null transports contributes 0, while id and type are non-null and
     * hash directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (transports?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ApiCredentialDescriptor(id=$id, type=$type, transports=$transports)"
    }

}
