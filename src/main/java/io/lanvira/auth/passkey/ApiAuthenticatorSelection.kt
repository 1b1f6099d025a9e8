/*
 * ApiAuthenticatorSelection holds four optional authenticator-selection settings, three strings
 * and one boolean, with a hand-written kotlinx.serialization serializer nested inside it. Encoding
 * writes each property under a snake_case key and skips it when it is null, unless the format asks
 * for defaults. Decoding reads the same keys either in fixed order or by element index, and leaves
 * absent keys null. The lazily built descriptor takes its element descriptors from
 * childSerializers by position, so that array, the descriptor and the indices 0 to 3 in serialize
 * and deserialize must stay in the same order. Equality, hash code and text form all cover the
 * same four properties.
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
 * The with argument sends every encode and decode of this type through the nested serializer
 * object, including when it appears as a property of another serializable class.
 */
@Serializable(with = ApiAuthenticatorSelection.ApiAuthenticatorSelectionSerializer::class)
class ApiAuthenticatorSelection(
    val authenticatorAttachment: String? = null,
    val requireResidentKey: Boolean? = null,
    val residentKey: String? = null,
    val userVerification: String? = null
) {
    /**
     * Implementing GeneratedSerializer lets formats ask for the child serializers. The opt-ins are
     * needed because that interface and the descriptor builder are marked internal and
     * experimental in kotlinx.serialization.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    internal object ApiAuthenticatorSelectionSerializer : GeneratedSerializer<ApiAuthenticatorSelection> {
        /**
         * The descriptor is built on first access and then reused. Element order here fixes the
         * indices used below. Every element is optional, so input that lacks any of the keys is
         * still accepted.
         */
        override val descriptor: SerialDescriptor by lazy {
            buildClassSerialDescriptor("io.lanvira.auth.passkey.ApiAuthenticatorSelection") {
                // Serial names are snake_case, so keys differ from the property names; for
                // example, authenticatorAttachment is read and written as
                // authenticator_attachment.
                element("authenticator_attachment", childSerializers()[0].descriptor, isOptional = true)
                element("require_resident_key", childSerializers()[1].descriptor, isOptional = true)
                element("resident_key", childSerializers()[2].descriptor, isOptional = true)
                element("user_verification", childSerializers()[3].descriptor, isOptional = true)
            }
        }

        /**
         * Writes the four properties in index order inside one structure.
         */
        override fun serialize(encoder: Encoder, value: ApiAuthenticatorSelection) {
            val composite = encoder.beginStructure(descriptor)
            val output = composite
            val issetParam = descriptor
            val tmpStr = value.authenticatorAttachment
            // A property is written when shouldEncodeElementDefault is true or its value is
            // non-null. Under Json's default settings, a null authenticatorAttachment is left out
            // entirely rather than written as null.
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
            val tmpBool = value.requireResidentKey
            if (if (output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 1
                )
            ) true else tmpBool !== null
            ) output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = Boolean.serializer(),
                value = tmpBool
            )
            val residentKey = value.residentKey
            if (if (output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 2
                )
            ) true else residentKey !== null
            ) output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = residentKey
            )
            val userVerification = value.userVerification
            if (if (output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 3
                )
            ) true else userVerification !== null
            ) output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = userVerification
            )
            // Closes the structure opened by beginStructure. It has to come after the last element
            // so the format can finish the object.
            output.endStructure(descriptor)
        }

        override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

        /**
         * Each entry is wrapped in nullable because every property may be null. The descriptor
         * reads element descriptors from this array by index, so the order here must match the
         * element order there.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                String.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
            )
        }

        /**
         * Builds a new instance from one structure. Any key missing from the input leaves its
         * property null, which matches the constructor defaults.
         */
        override fun deserialize(decoder: Decoder): ApiAuthenticatorSelection {
            val tmpValue = descriptor
            val inputComposite = decoder.beginStructure(tmpValue)
            var authenticatorAttachment: String?
            var requireResidentKey: Boolean?
            var residentKey: String?
            var userVerification: String?
            var objectPropValue: Int
            var beginStructAsIf: Int
            // In sequential mode, elements arrive in index order with none missing, so all four
            // are read directly without asking the decoder for indices.
            if (inputComposite.decodeSequentially()) {
                val tmpVal = null
                authenticatorAttachment = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 0,
                    deserializer = String.serializer(),
                    previousValue = tmpVal
                )
                requireResidentKey = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 1,
                    deserializer = Boolean.serializer(),
                    previousValue = null
                )
                residentKey = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 2,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                userVerification = inputComposite.decodeNullableSerializableElement(
                    descriptor = tmpValue,
                    index = 3,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                beginStructAsIf = 15
            } else {
                var decodingExited = true
                // Starting every property at null is what lets an absent optional key decode to
                // null instead of failing.
                authenticatorAttachment = null
                requireResidentKey = null
                residentKey = null
                userVerification = null
                objectPropValue = 0
                // The loop keeps asking for the next element index until the decoder returns -1,
                // which means the structure has no more elements. Indices may arrive in any order.
                while (decodingExited) {
                    beginStructAsIf = inputComposite.decodeElementIndex(tmpValue)
                    // Any index outside 0..3 ends decoding with SerializationException.
                    when (beginStructAsIf) {
                        -1 -> decodingExited = false
                        0 -> {
                            // The current value is passed as previousValue. If a key repeats, the
                            // string decoded last is the one stored.
                            authenticatorAttachment = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 0,
                                deserializer = String.serializer(),
                                previousValue = authenticatorAttachment
                            )
                            objectPropValue = objectPropValue or 1
                        }

                        1 -> {
                            requireResidentKey = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 1,
                                deserializer = Boolean.serializer(),
                                previousValue = requireResidentKey
                            )
                            objectPropValue = objectPropValue or 2
                        }

                        2 -> {
                            residentKey = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 2,
                                deserializer = String.serializer(),
                                previousValue = residentKey
                            )
                            objectPropValue = objectPropValue or 4
                        }

                        3 -> {
                            userVerification = inputComposite.decodeNullableSerializableElement(
                                descriptor = tmpValue,
                                index = 3,
                                deserializer = String.serializer(),
                                previousValue = userVerification
                            )
                            objectPropValue = objectPropValue or 8
                        }

                        else -> throw SerializationException("An unknown field for index $beginStructAsIf")
                    }
                }
                beginStructAsIf = objectPropValue
            }
            // Ends the structure opened at the start, once every element index has been consumed.
            inputComposite.endStructure(tmpValue)
            return ApiAuthenticatorSelection(
                authenticatorAttachment = authenticatorAttachment,
                requireResidentKey = requireResidentKey,
                residentKey = residentKey,
                userVerification = userVerification
            )
        }
    }

    /**
     * Value equality over all four properties. The == comparison treats two nulls as equal, and
     * the properties compared are the same ones that hashCode mixes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApiAuthenticatorSelection) return false

        val otherValue = other as ApiAuthenticatorSelection

        if (this.authenticatorAttachment != otherValue.authenticatorAttachment) return false

        if (this.requireResidentKey != otherValue.requireResidentKey) return false

        if (this.residentKey != otherValue.residentKey) return false

        if (this.userVerification != otherValue.userVerification) return false

        return true
    }

    /**
     * Combines the properties with the usual multiply-by-31 scheme, counting a null as 0. An
     * instance whose properties are all null therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = authenticatorAttachment?.hashCode() ?: 0
        result = 31 * result + (requireResidentKey?.hashCode() ?: 0)
        result = 31 * result + (residentKey?.hashCode() ?: 0)
        result = 31 * result + (userVerification?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every property in declaration order; null values appear as the text null.
     */
    override fun toString(): String {
        return "ApiAuthenticatorSelection(authenticatorAttachment=$authenticatorAttachment, requireResidentKey=$requireResidentKey, residentKey=$residentKey, userVerification=$userVerification)"
    }

}
