/*
 * UserInfo holds three required strings and a nested kotlinx.serialization serializer that writes
 * them under the keys id, name and displayName. Encoding always writes all three. Decoding reads
 * them sequentially or by element index, marks each one found with a bit, and throws a
 * missing-field exception unless all three bits are set. Only after that check are the values cast
 * to non-null and passed to the constructor.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * User information.
 */
@Serializable(with = UserInfo.UserInfoSerializer::class)
class UserInfo(
    val id: String,
    val name: String,
    val displayName: String
) {
    /**
     * The opt-ins are required because GeneratedSerializer and the descriptor builder are marked
     * internal and experimental.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    internal object UserInfoSerializer : GeneratedSerializer<UserInfo> {
        /**
         * Unlike the other serializers in this package, this one keeps the camelCase key
         * displayName, and no element is optional.
         */
        override val descriptor: SerialDescriptor by lazy {
            buildClassSerialDescriptor("io.lanvira.auth.passkey.UserInfo") {
                element("id", childSerializers()[0].descriptor, isOptional = false)
                element("name", childSerializers()[1].descriptor, isOptional = false)
                element("displayName", childSerializers()[2].descriptor, isOptional = false)
            }
        }

        /**
         * All three values are non-null strings, so each is written unconditionally without a
         * default check.
         */
        override fun serialize(encoder: Encoder, value: UserInfo) {
            val composite = encoder.beginStructure(descriptor)
            val id = value.id
            val name = value.name
            val displayName = value.displayName
            composite.encodeStringElement(descriptor, 0, id)
            composite.encodeStringElement(descriptor, 1, name)
            composite.encodeStringElement(descriptor, 2, displayName)
            composite.endStructure(descriptor)
        }

        /**
         * There are no generic parameters, so there are no type parameter serializers.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray<KSerializer<*>>()
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // Three plain, non-nullable string serializers, in the same order as the descriptor
            // elements.
            return arrayOf(String.serializer(), String.serializer(), String.serializer())
        }

        /**
         * Builds a UserInfo only when every field was present, and throws a missing-field
         * exception otherwise.
         */
        override fun deserialize(decoder: Decoder): UserInfo {
            val tmpValue = descriptor
            val inputComposite = decoder.beginStructure(tmpValue)
            var id: String?
            var name: String?
            var displayName: String?
            var objectPropValue: Int
            var beginStructAsIf: Int
            // Sequential mode delivers every element in order, so mask 7 records all three fields
            // as present.
            if (inputComposite.decodeSequentially()) {
                id = inputComposite.decodeStringElement(tmpValue, 0)
                name = inputComposite.decodeStringElement(tmpValue, 1)
                displayName = inputComposite.decodeStringElement(tmpValue, 2)
                beginStructAsIf = 7
            } else {
                var decodingExited = true
                // Nullable starting values let the mask check below detect any key that never
                // arrived.
                id = null
                name = null
                displayName = null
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
                            name =
                                inputComposite.decodeStringElement(
                                    descriptor = tmpValue,
                                    index = 1
                                )
                            objectPropValue = objectPropValue or 2
                        }

                        2 -> {
                            displayName =
                                inputComposite.decodeStringElement(
                                    descriptor = tmpValue,
                                    index = 2
                                )
                            objectPropValue = objectPropValue or 4
                        }

                        else -> throw SerializationException("An unknown field for index $beginStructAsIf")
                    }
                }
                beginStructAsIf = objectPropValue
            }
            inputComposite.endStructure(tmpValue)
            // All three fields are required, so all three bits of the mask must be set
            if ((beginStructAsIf and 7) != 7) {
                // For example, input with only id and name gives mask 1 or 2 = 3. Since 3 and 7 =
                // 3, not 7, the exception names displayName as missing.
                throwMissingFieldException(beginStructAsIf, 7, tmpValue)
            }
            // Each cast is guaranteed to succeed because the check above requires all three fields
            // to have been decoded.
            return UserInfo(
                id = id as String,
                name = name as String,
                displayName = displayName as String
            )
        }
    }

    /**
     * Two instances are equal only when id, name and displayName all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserInfo) return false

        val otherValue = other as UserInfo

        if (this.id != otherValue.id) return false

        if (this.name != otherValue.name) return false

        if (this.displayName != otherValue.displayName) return false

        return true
    }

    /**
     * Combines the three string hashes with factor 31, using the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayName.hashCode()

        return result
    }

    override fun toString(): String {
        return "UserInfo(id=$id, name=$name, displayName=$displayName)"
    }

}
