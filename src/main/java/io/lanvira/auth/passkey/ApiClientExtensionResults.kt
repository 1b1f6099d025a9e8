/*
 * ApiClientExtensionResults carries three optional string results with a nested
 * kotlinx.serialization serializer that maps them to the keys app_id, cred_props and
 * hmac_create_secret. On encoding, each non-null value is written in index order, and nulls are
 * dropped unless the format asks for defaults. On decoding, values are read in sequential mode or
 * one element index at a time, and absent keys stay null. The descriptor is derived from
 * childSerializers by position, so the two must list elements in the same order. Equality and hash
 * code compare all three strings.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The with argument makes kotlinx.serialization use the nested object for this type wherever it is
 * encoded or decoded.
 */
@Serializable(with = ApiClientExtensionResults.ApiClientExtensionResultsSerializer::class)
class ApiClientExtensionResults(
    val appId: String? = null,
    val credProps: String? = null,
    val hmacCreateSecret: String? = null
) {
    /**
     * The opt-ins are required because GeneratedSerializer and buildClassSerialDescriptor are
     * marked internal and experimental in kotlinx.serialization.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    internal object ApiClientExtensionResultsSerializer : GeneratedSerializer<ApiClientExtensionResults> {
        /**
         * The descriptor is created lazily on first use. Its element order defines indices 0 to 2,
         * and every element is optional, so any subset of the keys decodes.
         */
        override val descriptor: SerialDescriptor by lazy {
            buildClassSerialDescriptor("io.lanvira.auth.passkey.ApiClientExtensionResults") {
                // The serial names are snake_case, so input must use app_id rather than appId.
                element("app_id", childSerializers()[0].descriptor, isOptional = true)
                element("cred_props", childSerializers()[1].descriptor, isOptional = true)
                element("hmac_create_secret", childSerializers()[2].descriptor, isOptional = true)
            }
        }

        /**
         * Writes the three strings in index order within a single structure and then closes it.
         */
        override fun serialize(encoder: Encoder, value: ApiClientExtensionResults) {
            val composite = encoder.beginStructure(descriptor)
            val output = composite
            val issetParam = descriptor
            val tmpStr = value.appId
            // A value is written only if the format wants defaults or the value is non-null. With
            // Json's default settings, an instance whose values are all null encodes as an empty
            // object.
            if (if (composite.shouldEncodeElementDefault(
                    descriptor = issetParam,
                    index = 0
                )
            ) true else tmpStr !== null
            ) composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = tmpStr
            )
            val credProps = value.credProps
            if (if (output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 1
                )
            ) true else credProps !== null
            ) output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = credProps
            )
            val hmacCreateSecret = value.hmacCreateSecret
            if (if (output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 2
                )
            ) true else hmacCreateSecret !== null
            ) output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = hmacCreateSecret
            )
            // Must follow the last element so the format can close the object it began.
            output.endStructure(descriptor)
        }

        override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

        /**
         * One nullable string serializer instance fills all three slots, because every property
         * has the same type. Position in the array must match descriptor order.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val nullableStringSerializer = String.serializer().nullable
            return arrayOf<KSerializer<*>>(
                nullableStringSerializer,
                nullableStringSerializer,
                nullableStringSerializer,
            )
        }

        /**
         * Decodes one structure into a new instance. A key that never appears leaves its string
         * null.
         */
        override fun deserialize(decoder: Decoder): ApiClientExtensionResults {
            val tmpValue = descriptor
            val inputComposite = decoder.beginStructure(tmpValue)
            var appId: String?
            var credProps: String?
            var hmacCreateSecret: String?
            var objectPropValue: Int
            var beginStructAsIf: Int
            // Sequential mode guarantees all three elements in index order, so each is read
            // directly by its fixed index.
            if (inputComposite.decodeSequentially()) {
                val tmpVal = null
                appId = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 0,
                    deserializer = String.serializer(),
                    previousValue = tmpVal
                )
                credProps = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 1,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                hmacCreateSecret = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 2,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                beginStructAsIf = 7
            } else {
                var decodingExited = true
                // Null starting values give absent keys the same result as the constructor
                // defaults.
                appId = null
                credProps = null
                hmacCreateSecret = null
                objectPropValue = 0
                // The loop reads element indices until the decoder returns -1, so keys may come in
                // any order.
                while (decodingExited) {
                    beginStructAsIf = inputComposite.decodeElementIndex(tmpValue)
                    // Any index outside 0..2 ends decoding with SerializationException.
                    when (beginStructAsIf) {
                        -1 -> decodingExited = false
                        0 -> {
                            // previousValue receives the value read so far. For a repeated key,
                            // the string decoded last replaces the earlier one.
                            appId = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 0,
                                deserializer = String.serializer(),
                                previousValue = appId
                            )
                            objectPropValue = objectPropValue or 1
                        }

                        1 -> {
                            credProps = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 1,
                                deserializer = String.serializer(),
                                previousValue = credProps
                            )
                            objectPropValue = objectPropValue or 2
                        }

                        2 -> {
                            hmacCreateSecret = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 2,
                                deserializer = String.serializer(),
                                previousValue = hmacCreateSecret
                            )
                            objectPropValue = objectPropValue or 4
                        }

                        else -> throw SerializationException("An unknown field for index $beginStructAsIf")
                    }
                }
                beginStructAsIf = objectPropValue
            }
            // Ends the structure opened by beginStructure once decoding of its elements is
            // complete.
            inputComposite.endStructure(tmpValue)
            return ApiClientExtensionResults(
                appId = appId,
                credProps = credProps,
                hmacCreateSecret = hmacCreateSecret
            )
        }
    }

    /**
     * Two instances are equal when all three strings match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApiClientExtensionResults) return false

        val otherValue = other as ApiClientExtensionResults

        if (this.appId != otherValue.appId) return false

        if (this.credProps != otherValue.credProps) return false

        if (this.hmacCreateSecret != otherValue.hmacCreateSecret) return false

        return true
    }

    /**
     * Mixes the three strings with factor 31, counting a null as 0. It stays consistent with
     * equals because it uses the same properties.
     */
    override fun hashCode(): Int {
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (credProps?.hashCode() ?: 0)
        result = 31 * result + (hmacCreateSecret?.hashCode() ?: 0)

        return result
    }

    /**
     * Includes every property, printing null for absent values.
     */
    override fun toString(): String {
        return "ApiClientExtensionResults(appId=$appId, credProps=$credProps, hmacCreateSecret=$hmacCreateSecret)"
    }

}
