package app.bridge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.a_2
import com.google.crypto.tink.Key
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.daead.AesSivKey
import com.google.crypto.tink.daead.AesSivParameters
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import app.crypto.keyset.PrefixTypeRegistry
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.util.SecretBytes
import java.security.GeneralSecurityException

/**
 * Small helpers shared by generated toString()s, draw blocks, the codec and the event subscribers.
 */
class BuilderUtils constructor() : reviewcore.ReviewHandle, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
    /**
     * Which of the app's callbacks an instance stands for (29: MainApp's in-app review handle;
     * 12: PrefixTypeRegistry.KEY_PARSER, the AES-SIV key parser).
     */
    @JvmField
    var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    /** Kind 12: an AES-SIV key from its AesSivKey proto (version 0); the key size is that of the stored bytes. */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization, access: SecretKeyAccess?): Key {
        if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesSivKey") {
            throw IllegalArgumentException("Wrong type URL in call to parseKey")
        }
        val protoKey = try {
            com.google.crypto.tink.proto.AesSivKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesSivKey failed")
        }
        if (protoKey.version != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
        }
        val variant = PrefixTypeRegistry.toVariant(serialization.outputPrefixType)
        val parameters = AesSivParameters.builder()
            .setKeySizeBytes(protoKey.keyValue.size())
            .setVariant(variant)
            .build()
        return AesSivKey.builder()
            .setParameters(parameters)
            .setKeyBytes(SecretBytes.copyFrom(protoKey.keyValue.toByteArray(), SecretKeyAccess.requireAccess(access)))
            .setIdRequirement(serialization.idRequirementOrNull)
            .build()
    }

    companion object {
        /** Appends [value] and [end] and returns the whole text: the tail of a toString(). */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        /** Appends a value, a label, a second value and the next label. */
        @JvmStatic
        fun u(builder: StringBuilder, first: Any?, label: String, second: Any?, nextLabel: String) {
            builder.append(first)
            builder.append(label)
            builder.append(second)
            builder.append(nextLabel)
        }

        /** [u] for two ints. */
        @JvmStatic
        fun appendInts(builder: StringBuilder, first: Int, label: String, second: Int, nextLabel: String) =
            u(builder, first, label, second, nextLabel)

        /** Restores the canvas saved before a transform or clip and puts the draw size back. */
        @JvmStatic
        fun restore(context: a_2.b, size: Long) {
            context.a().restore()
            context.size = Size(size)
        }

        @JvmStatic
        fun restoreCanvas(context: a_2.b, size: Long) = restore(context, size)

        /** Bytes for [count] items of [itemSize] bytes, a [header] and what came before ([base]). */
        @JvmStatic
        fun computeSize(count: Int, itemSize: Int, header: Int, base: Int): Int = count * itemSize + header + base

        /** A second subscription under the same key in debug mode: "key subscriber same event ...". */
        @JvmStatic
        fun throwIt(key: String, message: String): Nothing = throw IllegalStateException(key + message)

        @JvmStatic
        fun concat(key: String, message: String): Nothing = throwIt(key, message)

        @JvmStatic
        fun warn(key: String, message: String): Nothing = throwIt(key, message)

        @JvmStatic
        fun warnDuplicate(key: String, message: String): Nothing = throwIt(key, message)
    }
}
