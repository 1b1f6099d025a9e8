/*
 * Connects one object to many unrelated callback interfaces: it answers Flutter method-channel
 * calls, picks a Firebase registrar in create, parses Tink HMAC key templates, builds a Tink
 * serialization registry and an AES-SIV primitive, reads a messaging registration bundle, and
 * offers static helpers for strings, arithmetic, blend modes and provider registration. The only
 * per-instance state is kind, fixed at construction and read only by create. No other override
 * reads or changes shared state, so they need no call order.
 */
package app.bridge

import android.graphics.BlendMode
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.animation.core.u0_2
import androidx.core.view.z0_2
import androidx.core.view.v_2

import com.google.crypto.tink.Parameters
import com.google.crypto.tink.daead.AesSivKey
import com.google.crypto.tink.subtle.AesSiv
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.LegacyProtoKey
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.TinkBugException
import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.HmacKeyFormat
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.b1_2

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.ScheduledExecutorService

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

import inject.ComponentContainer
import inject.ComponentFactory

import okhttp3.Request

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

import channel.HandlerRegistry
import app.log.AsterLogger

/**
 * One class serving many callback interfaces; kind only changes the result of create, and callers of
 * the other overrides get the same behaviour for any kind.
 */
class PluginBridge(@JvmField val kind: Int) : ParametersParser.ParametersParsingFunction<ProtoParametersSerialization>, androidx.compose.ui.graphics.colorspace.i_2,
    TinkBugException.ThrowingSupplier<Any>, ComponentFactory, com.google.android.gms.tasks.Continuation<Any?, Any?>,
    com.google.gson.internal.ObjectConstructor<Any>, v_2, PrimitiveConstructor.PrimitiveConstructionFunction<AesSivKey, Any>,
    MethodChannel.MethodCallHandler, io.sentry.util.m_2.a_2<Any?>, io.sentry.util.network.b_2.b_3<Any> {

    constructor(owner: Any?, kind: Int) : this(kind)

    companion object {

        // Subtracts before multiplying, so value 10, subtrahend 2, factor 3 and addend 1 give (10
        // - 2) * 3 + 1 = 25; Int arithmetic wraps silently on overflow.
        @JvmStatic fun computeOffset(value: Int, subtrahend: Int, factor: Int, addend: Int) = (value - subtrahend) * factor + addend

        @JvmStatic fun blendDifference() = BlendMode.DIFFERENCE

        @JvmStatic @JvmName("toFailure") fun toFailure(e: Throwable): Result<Any?> = Result.failure(e)

        @JvmStatic fun appendUri(uri: Uri, prefix: String): String {
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic fun prependChar(text: String, prefix: Char): String {
            return prefix.toString() + text
        }

        // The cast to Any selects the append(Object) overload, which copies the builder's current
        // text and leaves the passed builder unchanged.
        @JvmStatic fun concatBuilder(prefix: String, builder: StringBuilder): String {
            return StringBuilder(prefix).append(builder as Any).toString()
        }

        // Mutates the caller's builder and keeps its earlier content, so a builder holding "n="
        // with 42 and ';' ends as, and returns, "n=42;".
        @JvmStatic fun appendLongAndChar(builder: StringBuilder, number: Long, suffix: Char): String {
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic fun concatThree(first: String, second: String, third: String): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        // The identifier's dotted form is added to the end of key, mutating it, and that full
        // string is mapped to className; key "Alg." with OID 1.2.3 registers "Alg.1.2.3". The
        // returned builder is new and starts with nextPrefix, ready to be the key for the next
        // call.
        @JvmStatic fun registerAlgorithm(className: String, nextPrefix: String, key: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider): StringBuilder {
            key.append(identifier)
            provider.addAlgorithm(key.toString(), className)
            return StringBuilder().append(nextPrefix)
        }

        // Uses the provider overload that takes the OID object itself, so no key builder is
        // mutated; the returned builder is again fresh and seeded with nextPrefix.
        @JvmStatic fun registerAlgorithmWithOid(provider: ConfigurableProvider, type: String, className: String, nextPrefix: String, identifier: ASN1ObjectIdentifier): StringBuilder {
            provider.addAlgorithm(type, identifier, className)
            return StringBuilder().append(nextPrefix)
        }

        @JvmStatic fun propertyOf(owner: Class<*>, name: String, signature: String, flags: Int, factory: kotlin.jvm.internal.ReflectionFactory): KProperty1<*, *> {
            return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
        }

        // Puts run in order, so when firstKey equals secondKey only secondValue remains.
        @JvmStatic fun putPair(firstValue: Int, out: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            out.put(firstKey, firstValue)
            out.put(secondKey, secondValue)
        }

        @JvmStatic fun setBooleans(composer: androidx.compose.runtime.ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
            composer.V(first)
            composer.V(second)
            composer.V(third)
        }

        // Multiplies before the integer division, so 7, 3, 2 and 1 give 21 / 2 + 1 = 11, truncated
        // toward zero; a divisor of 0 throws ArithmeticException and a large product can overflow
        // before dividing.
        @JvmStatic fun scaleDivide(value: Int, multiplier: Int, divisor: Int, addend: Int) = value * multiplier / divisor + addend

        @JvmStatic fun blendDst() = BlendMode.DST

        @JvmStatic fun blendModulate() = BlendMode.MODULATE
    }

    override fun l(x: Double): Double {
        return androidx.compose.ui.graphics.colorspace.e_2.c(androidx.compose.ui.graphics.colorspace.e_2.d, x)
    }

    /**
     * Keeps the text before the first space of the device model, so "Pixel 7 Pro" gives "Pixel"
     * and a model without spaces comes back whole; any throwable becomes null.
     */
    override fun h(): Any? {
        try {
            return Build.MODEL.split(" ")[0]
        } catch (e: Throwable) {
            return null
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // dispatch reports whether some handler took the call; a handler that throws is caught
        // below, so the Dart side gets an error reply instead of an uncaught exception.
        try {
            // Calls that no handler takes are answered as not implemented
            if (!HandlerRegistry.dispatch(call, result)) {
                result.notImplemented()
            }
        } catch (e: Exception) {
            // The method name is logged with the exception first; the reply then carries code
            // "ERROR", the method name and the exception message, with no details object.
            AsterLogger.logError("BusinessChannelMethod", "Error handling method call: " + call.method, e)
            result.error("ERROR", "Failed to handle ${call.method}: ${e.message}", null)
        }
    }

    /**
     * A new empty TreeMap per call, so results never share entries; keys follow natural ordering,
     * and keys that are not mutually comparable throw ClassCastException on insertion.
     */
    override fun construct(): Any {
        val v = TreeMap<Any, Any>()
        return v
    }

    override fun d(v: View, windowInsets: z0_2): z0_2 {
        // Pad the view by the left, right and bottom insets of the requested types
        val insets = windowInsets.a.g(130)
        v.setPadding(insets.a, v.paddingTop, insets.c, insets.d)
        return z0_2.b
    }

    /**
     * The argument must be an okhttp Request, else the cast throws ClassCastException; its headers
     * are copied into a new LinkedHashMap that keeps the source map's iteration order.
     */
    override fun b(value: Any): LinkedHashMap<*, *> {
        return LinkedHashMap((value as Request).headers.toMap())
    }

    override fun create(container: ComponentContainer): Any? {
        // Only 14 and 16 are matched; every other kind falls through to the installations
        // registrar. Kind 14 does not use the container.
        return when (kind) {
            14 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            16 -> FirebaseSessionsRegistrar.a(container)
            else -> FirebaseInstallationsRegistrar.a(container)
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun get(): Any {
        // Each call builds a fresh registry holding one serializer, for legacy proto keys.
        val registry = MutableSerializationRegistry()
        val keyClass = LegacyProtoKey::class.java
        val constructor = u0_2(11)
        registry.registerKeySerializer(KeySerializer.create(constructor as KeySerializer.KeySerializationFunction<LegacyProtoKey, ProtoKeySerialization>, keyClass, ProtoKeySerialization::class.java))
        return registry
    }

    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: ProtoParametersSerialization): Parameters {
        val v = serialization.keyTemplate
        // Only HMAC templates are accepted; a wrong URL raises IllegalArgumentException, unlike
        // the GeneralSecurityException used for every later failure.
        if (v.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseParameters: " + v.typeUrl)
        }
        val hmacKey: HmacKeyFormat
        try {
            // A malformed byte string is rethrown as GeneralSecurityException with the protobuf
            // error as its cause.
            hmacKey = HmacKeyFormat.parseFrom(v.value, ExtensionRegistryLite.getEmptyRegistry())
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing HmacParameters failed: ", e)
        }
        // Only version 0 of the key format is accepted; any other version is refused.
        if (hmacKey.version != 0) {
            throw GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + hmacKey.version)
        }
        val builder = HmacParameters.builder()
        builder.setKeySizeBytes(hmacKey.keySize)
        builder.setTagSizeBytes(hmacKey.params.tagSize)
        builder.setHashType(toHashType(hmacKey.params.hash))
        // The hash and prefix type pass through the mappings below, which throw for any value they
        // do not list.
        builder.setVariant(toVariant(v.outputPrefixType))
        return builder.build()
    }

    /**
     * Maps the five listed proto hashes one to one; any other value throws with its numeric code.
     */
    private fun toHashType(hash: HashType): HmacParameters.HashType = when (hash) {
        HashType.SHA1 -> HmacParameters.HashType.SHA1
        HashType.SHA224 -> HmacParameters.HashType.SHA224
        HashType.SHA256 -> HmacParameters.HashType.SHA256
        HashType.SHA384 -> HmacParameters.HashType.SHA384
        HashType.SHA512 -> HmacParameters.HashType.SHA512
        else -> throw GeneralSecurityException("Unable to parse HashType: " + hash.number)
    }

    /**
     * RAW maps to NO_PREFIX and the other three prefix types keep their names; anything else
     * throws with its numeric code.
     */
    private fun toVariant(prefix: OutputPrefixType): HmacParameters.Variant = when (prefix) {
        OutputPrefixType.TINK -> HmacParameters.Variant.TINK
        OutputPrefixType.CRUNCHY -> HmacParameters.Variant.CRUNCHY
        OutputPrefixType.LEGACY -> HmacParameters.Variant.LEGACY
        OutputPrefixType.RAW -> HmacParameters.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.number)
    }

    @Throws(IOException::class)
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        // A null bundle is reported the same way as an unexpected one, as SERVICE_NOT_AVAILABLE.
        val from = task.result as Bundle?
        if (from == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in a fixed order, so a bundle holding both a registration_id and an
        // error still yields the token.
        val token = from.getString("registration_id")
        if (token != null) {
            return token
        }
        // An unregistered value is returned like a token, so the return value alone does not tell
        // the two apart.
        var error = from.getString("unregistered")
        if (error != null) {
            return error
        }
        // The reset marker RST gets its own INSTANCE_ID_RESET message; any other error string
        // becomes the IOException message unchanged.
        error = from.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // Reached only when the bundle holds none of the three keys; the bundle's text goes into
        // the message before the request fails as SERVICE_NOT_AVAILABLE.
        b1_2.f("FirebaseMessaging", "Unexpected response: $from", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: AesSivKey): Any {
        // The key's parameters are checked, then its bytes and output prefix build the primitive.
        return AesSiv.create(key)
    }
}
