package androidx.compose.animation.core;

import android.graphics.BlendMode;

import com.google.crypto.tink.a_2;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

import bytes.TypeUrl;
import inject.ComponentRequest;
import inject.InjectionMarker;
import app.crypto.keyset.PrefixTypeRegistry;
import app.bridge.AesSivParameters;

/**
 * Shared implementation of several single-method interfaces; {@link #kind} selects the behaviour.
 */
public final class u0_2 implements com.google.crypto.tink.internal.a0_2.a_2, com.google.crypto.tink.internal.i_2.a_2, InjectionMarker, com.google.gson.internal.ObjectConstructor, com.google.crypto.tink.internal.d0_2.a_2, a_2.b_2.a_3, TinkBugException.b_2, com.google.crypto.tink.internal.g_2.a_2 {

    /**
     * Selects the behaviour of every switch below. Only 11, 12, 14, 17 and 18 are tested, and any
     * other value takes each method's default branch.
     */
    public final int kind;

    public u0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored. The kind is fixed at 25, so every switch takes its default
     * branch.
     */
    public u0_2(a_2 source, com.google.crypto.tink.internal.m_2 config) {
        this.kind = 25;
    }

    /**
     * Int arithmetic wraps on overflow. Example: value 5, offset 31, multiplier 31 gives (5 + 31)
     * * 31 = 1116.
     */
    public static int combineHash(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /**
     * A null text throws NullPointerException before any arithmetic.
     */
    public static int combineStringHash(int offset, int multiplier, String text) {
        return (text.hashCode() + offset) * multiplier;
    }

    /** combineHash under the short name its callers use. */
    public static int b(int value, int offset, int multiplier) {
        return combineHash(value, offset, multiplier);
    }

    /** combineStringHash under the short name its callers use. */
    public static int d(int offset, int multiplier, String text) {
        return combineStringHash(offset, multiplier, text);
    }

    /** trimString under the short name its callers use. */
    public static String h(int endTrim, int start, String text) {
        return trimString(endTrim, start, text);
    }

    /** appendInt under the short name its callers use. */
    public static String l(int value, String prefix) {
        return appendInt(value, prefix);
    }

    /** concat under the short name its callers use; a non-String second part is appended as its text. */
    public static String m(String first, Object second) {
        return concat(first, String.valueOf(second));
    }

    /** buildLongString under the short name its callers use. */
    public static StringBuilder n(long value, String prefix, String suffix) {
        return buildLongString(value, prefix, suffix);
    }

    /** appendAll under the short name its callers use. */
    public static void s(int number, String first, String second, String suffix, StringBuilder sb) {
        appendAll(number, first, second, suffix, sb);
    }

    public static BlendMode exclusionBlendMode() {
        BlendMode blendMode;
        blendMode = BlendMode.EXCLUSION;
        return blendMode;
    }

    /**
     * Drops start chars from the front and endTrim from the back. Example: "abcdef", start 1,
     * endTrim 2 gives "bcd". Throws StringIndexOutOfBoundsException if the range is negative or
     * inverted.
     */
    public static String trimString(int endTrim, int start, String text) {
        String substring;
        substring = text.substring(start, text.length() - endTrim);
        return substring;
    }

    public static String appendInt(int value, String prefix) {
        StringBuilder sb;
        sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        StringBuilder sb;
        sb = new StringBuilder(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder buildLongString(long value, String prefix, String suffix) {
        StringBuilder sb;
        sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * The number is appended after both strings, not in parameter order.
     */
    public static StringBuilder buildKeyName(String prefix, int number, String first, String second, String suffix) {
        StringBuilder sb;
        sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    /**
     * Registers the accumulated name under algorithm, then returns a fresh empty builder. The
     * caller's sb keeps its contents, so chained calls must continue with the returned builder.
     */
    public static StringBuilder registerAlgorithm(String first, String second, String algorithm, StringBuilder sb, ConfigurableProvider provider) {
        sb.append(first);
        sb.append(second);
        provider.addAlgorithm(algorithm, sb.toString());
        return new StringBuilder();
    }

    /**
     * The name built from sb plus the identifier maps to className. The returned builder is seeded
     * with nextPrefix for the next registration.
     */
    public static StringBuilder registerIdentifierAlgorithm(String className, String nextPrefix, StringBuilder sb, ASN1ObjectIdentifier identifier, ConfigurableProvider provider) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), className);
        return new StringBuilder(nextPrefix);
    }

    /**
     * The returned exception is reached only if throwError returns normally.
     */
    public static KotlinNothingValueException throwUnsupportedOperation(String message) {
        errors.RuntimeChecks.throwError(message);
        return new KotlinNothingValueException();
    }

    public static void appendAll(int number, String first, String second, String suffix, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(number);
        sb.append(suffix);
    }

    public static void addPair(String name, Object value, ArrayList list) {
        list.add(new Pair(name, value));
    }

    public static void registerSphincsPlusConverter(BouncyCastleProvider provider, ASN1ObjectIdentifier identifier) {
        provider.addKeyInfoConverter(identifier, new SPHINCSPlusKeyFactorySpi());
    }

    public static BlendMode dstOverBlendMode() {
        BlendMode blendMode;
        blendMode = BlendMode.DST_OVER;
        return blendMode;
    }

    public static BlendMode screenBlendMode() {
        BlendMode blendMode;
        blendMode = BlendMode.SCREEN;
        return blendMode;
    }

    @Override
    public com.google.crypto.tink.internal.h0_2 a(androidx.compose.ui.graphics.drawscope.e_2 key) throws GeneralSecurityException {
        // Kind 11 returns the stored serialization, kind 18 serialises an HMAC key, and every
        // other kind serialises a KMS AEAD key.
        switch (this.kind) {
            case 11:
                com.google.crypto.tink.internal.h0_2 serialization = ((com.google.crypto.tink.internal.k_2) key).b;
                // Runs f on the serialization before it is handed back.
                com.google.crypto.tink.internal.k_2.f(serialization);
                return serialization;
            case 18:
                mac.HmacKeyModel hmacKey = (mac.HmacKeyModel) key;
                proto.HmacKeyProto.Builder keyBuilder = proto.HmacKeyProto.newBuilder();
                mac.HmacParameterSet hmacParameters = hmacKey.parameters;
                proto.HmacParamsProto.Builder paramsBuilder = proto.HmacParamsProto.newBuilder();
                paramsBuilder.setTagSize(hmacParameters.tagSizeBytes);
                paramsBuilder.setHash(macserial.HmacProtoConverters.HASH_TYPE_CONVERTER.toProtoEnum(hmacParameters.hashType));
                keyBuilder.setParams(paramsBuilder.build());
                // copyFrom copies the raw key bytes into the proto.
                keyBuilder.setKeyValue(ByteString.copyFrom(((TypeUrl) hmacKey.keyBytes.b).toByteArray()));
                return com.google.crypto.tink.internal.h0_2.a("type.googleapis.com/google.crypto.tink.HmacKey", keyBuilder.build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, macserial.HmacProtoConverters.OUTPUT_PREFIX_CONVERTER.toProtoEnum(hmacKey.parameters.variant), hmacKey.idRequirement);
            default:
                aead.KmsAeadRemoteKey kmsKey = (aead.KmsAeadRemoteKey) key;
                proto.KmsAeadKeyProto.Builder kmsKeyBuilder = proto.KmsAeadKeyProto.newBuilder();
                proto.KmsAeadParamsProto.Builder kmsParamsBuilder = proto.KmsAeadParamsProto.newBuilder();
                // Only the key URI is stored. The key holds no local key material, hence the
                // REMOTE type.
                kmsParamsBuilder.setKeyUri(kmsKey.parameters.keyUri);
                kmsKeyBuilder.setParams(kmsParamsBuilder.build());
                return com.google.crypto.tink.internal.h0_2.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", kmsKeyBuilder.build().toByteString(), KeyData.KeyMaterialType.REMOTE, aead.KmsAeadProtoConverter.toOutputPrefix(kmsKey.parameters.variant), kmsKey.idRequirement);
        }
    }

    @Override
    public Object construct() {
        // Kind 14 yields a ConcurrentHashMap; every other kind yields an ArrayList.
        switch (this.kind) {
            case 14:
                return new ConcurrentHashMap();
            default:
                return new ArrayList();
        }
    }

    @Override
    public void e(a_2.b_2 target) {
        com.google.crypto.tink.internal.s_2 registry;
        registry = com.google.crypto.tink.internal.s_2.b();
        // getClass() acts as a null check on the returned value
        registry.a().getClass();
    }

    @Override
    public Object createComponent(ComponentRequest request) {
        switch (this.kind) {
            case 12:
                // Kind 12 supplies the shared scheduled executor; other kinds build the component
                // from the request.
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                return FirebaseSessionsRegistrar.b(request);
        }
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // These parameters are the same for every kind: 16-byte IV, 32-byte key, default tag size
        // and DEFAULT variant.
        aead.AesEaxParams.Builder builder = aead.AesEaxParams.builder();
        builder.setIvSizeBytes(16);
        builder.setKeySizeBytes(32);
        builder.useDefaultTagSize();
        builder.variant = aead.AesEaxParams.Variant.DEFAULT;
        return builder.build();
    }

    @Override
    public androidx.compose.ui.graphics.drawscope.e_2 i(com.google.crypto.tink.internal.k0_2 serialization) throws GeneralSecurityException {
        aead.AesEaxParams.Builder paramsBuilder;
        proto.AesEaxKeyProto protoKey;
        aead.AesEaxSecretKey.Builder keyBuilder;
        com.google.crypto.tink.internal.h0_2 protoSerialization = (com.google.crypto.tink.internal.h0_2) serialization;
        // The type URL must match exactly. A mismatch raises IllegalArgumentException rather than
        // GeneralSecurityException.
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            protoKey = proto.AesEaxKeyProto.parseFrom(protoSerialization.c, com.google.crypto.tink.shaded.protobuf.n_2.a());
            // Any nonzero version is rejected.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            paramsBuilder = aead.AesEaxParams.builder();
            // The key size comes from the stored key bytes, so the parameters always agree with
            // the key length.
            paramsBuilder.setKeySizeBytes(protoKey.getKeyValue().size());
            paramsBuilder.setIvSizeBytes(protoKey.getParams().getIvSize());
            paramsBuilder.useDefaultTagSize();
            paramsBuilder.variant = aeadserial.AesEaxVariants.fromOutputPrefix(protoSerialization.e);
            aead.AesEaxParams parameters = paramsBuilder.build();
            keyBuilder = new aead.AesEaxSecretKey.Builder();
            keyBuilder.setParameters(parameters);
            byte[] keyValue = protoKey.getKeyValue().toByteArray();
            keyBuilder.setKeyBytes(new androidx.compose.ui.graphics.drawscope.b_2(TypeUrl.copyFrom(keyValue), 4));
            keyBuilder.setIdRequirement(protoSerialization.f);
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException ex) {
            // Protobuf parse errors surface as GeneralSecurityException without the original
            // cause.
            throw new GeneralSecurityException("Parsing AesEaxKey failed");
        }
    }

    @Override
    public com.google.crypto.tink.internal.i0_2 j(keys.KeyParameters keyParameters) throws GeneralSecurityException {
        // Throws ClassCastException for parameters of any other type. The template records only
        // key size and output prefix.
        AesSivParameters aesSivParameters = (AesSivParameters) keyParameters;
        proto.KeyTemplateProto.Builder templateBuilder = proto.KeyTemplateProto.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
        proto.AesSivKeyFormatProto.Builder formatBuilder = proto.AesSivKeyFormatProto.newBuilder();
        formatBuilder.setKeySize(aesSivParameters.keySizeBytes);
        templateBuilder.setValue(formatBuilder.build().toByteString());
        templateBuilder.setOutputPrefixType(PrefixTypeRegistry.toOutputPrefixType(aesSivParameters.variant));
        return com.google.crypto.tink.internal.i0_2.a(templateBuilder.build());
    }

    @Override
    public Object k(androidx.compose.ui.graphics.drawscope.e_2 key) throws GeneralSecurityException {
        // Kind 17 expects a k_2 key; every other kind casts to LegacyAeadKey.
        switch (this.kind) {
            case 17:
                return macserial.LegacyPrimitiveFactory.create((com.google.crypto.tink.internal.k_2) key);
            default:
                return primitive.KeyPrimitiveFactory.create((aead.LegacyAeadKey) key);
        }
    }
}
