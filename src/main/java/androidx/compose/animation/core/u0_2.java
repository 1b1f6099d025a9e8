/*
 * Bundles small static helpers with one callback class whose behaviour an integer kind selects.
 * The helpers concatenate strings, combine hashes, return blend modes and register algorithms with
 * a BouncyCastle-style provider. The instance side implements several single-method interfaces:
 * Tink key and parameter serialization, parsing and primitive construction, a Gson object
 * constructor and a component factory. Several interface methods switch on kind and send unlisted
 * values to a default branch; the rest ignore it. The only per-instance state is the immutable
 * kind, so one object can be handed to any of these registries at once.
 */
package androidx.compose.animation.core;

import android.graphics.BlendMode;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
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

import inject.ComponentContainer;
import inject.ComponentFactory;
import app.crypto.keyset.PrefixTypeRegistry;

/**
 * Shared implementation of several single-method interfaces; {@link #kind} selects the behaviour.
 */
public final class u0_2 implements KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ComponentFactory, com.google.gson.internal.ObjectConstructor, ParametersSerializer.ParametersSerializationFunction, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * Set once by a constructor and never changed. serializeKey, construct, create and
     * constructPrimitive branch on it: 11, 18, 14, 12 and 17 pick their special cases, and every
     * other value takes the default branch.
     */
    public final int kind;

    public u0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 25, which no switch here names, so this instance always takes the default
     * branch: KMS AEAD serialization, an ArrayList, the sessions component and a KMS AEAD
     * primitive.
     */
    public u0_2(Object source, Object config) {
        this.kind = 25;
    }

    public static int combineHash(int value, int offset, int multiplier) {
        // Integer.hashCode returns the value itself, so value 5, offset 3 and multiplier 31 give
        // (5 + 3) * 31 = 248; int overflow wraps silently.
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static int combineStringHash(int offset, int multiplier, String text) {
        // Example: "a" hashes to 97, so offset 0 and multiplier 31 give 3007. A null text throws
        // NullPointerException.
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
        // String.valueOf turns a null second part into the text "null" rather than failing.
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

    public static String trimString(int endTrim, int start, String text) {
        String substring;
        // Drops start characters from the front and endTrim from the back: "abcdef" with start 1
        // and endTrim 2 gives "bcd". If start exceeds length minus endTrim, substring throws
        // StringIndexOutOfBoundsException.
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
        // Returns the builder rather than a String so callers can keep appending.
        return sb;
    }

    /**
     * The number is appended after both strings although it comes second in the parameters: ("a",
     * 3, "b", "c", "d") builds "abc3d".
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
     * Appends both parts to the caller's builder, which stays modified, and registers the
     * algorithm name against the builder's full text. A fresh empty builder is returned for the
     * next entry.
     */
    public static StringBuilder registerAlgorithm(String first, String second, String algorithm, StringBuilder sb, ConfigurableProvider provider) {
        sb.append(first);
        sb.append(second);
        provider.addAlgorithm(algorithm, sb.toString());
        return new StringBuilder();
    }

    /**
     * Here the roles are reversed: the builder's text plus the identifier's string form becomes
     * the algorithm key and className the value. The returned builder is seeded with nextPrefix
     * for the following registration.
     */
    public static StringBuilder registerIdentifierAlgorithm(String className, String nextPrefix, StringBuilder sb, ASN1ObjectIdentifier identifier, ConfigurableProvider provider) {
        sb.append(identifier);
        provider.addAlgorithm(sb.toString(), className);
        return new StringBuilder(nextPrefix);
    }

    public static KotlinNothingValueException throwUnsupportedOperation(String message) {
        // The returned exception is reached only if throwError returns; it gives callers a value
        // to place after throw.
        errors.RuntimeChecks.throwError(message);
        return new KotlinNothingValueException();
    }

    /**
     * Same order as buildKeyName, number after both strings, but this writes into the caller's
     * builder and returns nothing.
     */
    public static void appendAll(int number, String first, String second, String suffix, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(number);
        sb.append(suffix);
    }

    public static void addPair(String name, Object value, ArrayList list) {
        // The list is raw, so the Pair is added without any element type check.
        list.add(new Pair(name, value));
    }

    public static void registerSphincsPlusConverter(BouncyCastleProvider provider, ASN1ObjectIdentifier identifier) {
        // Each call registers a new SPHINCSPlusKeyFactorySpi instance for the identifier.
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
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.kind) {
            case 11:
                // The stored serialization is handed back only with secret key access.
                return ((LegacyProtoKey) key).getSerialization(access);
            case 18:
                // Only the tag size, hash and key bytes go into the proto. The variant travels
                // separately as the output prefix, and the id requirement is passed through
                // unchanged.
                HmacKey hmacKey = (HmacKey) key;
                com.google.crypto.tink.proto.HmacKey.Builder keyBuilder = com.google.crypto.tink.proto.HmacKey.newBuilder();
                HmacParameters hmacParameters = hmacKey.getParameters();
                com.google.crypto.tink.proto.HmacParams.Builder paramsBuilder = com.google.crypto.tink.proto.HmacParams.newBuilder();
                paramsBuilder.setTagSize(hmacParameters.getCryptographicTagSizeBytes());
                paramsBuilder.setHash(toProtoHash(hmacParameters.getHashType()));
                keyBuilder.setParams(paramsBuilder.build());
                // requireAccess rejects a null access token, so HMAC key bytes cannot be exported
                // without secret access.
                keyBuilder.setKeyValue(ByteString.copyFrom(hmacKey.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))));
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.HmacKey", keyBuilder.build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, toOutputPrefix(hmacParameters.getVariant()), hmacKey.getIdRequirementOrNull());
            default:
                // A KMS key holds no key material locally: only the key URI is written, and the
                // material type is REMOTE.
                LegacyKmsAeadKey kmsKey = (LegacyKmsAeadKey) key;
                com.google.crypto.tink.proto.KmsAeadKey.Builder kmsKeyBuilder = com.google.crypto.tink.proto.KmsAeadKey.newBuilder();
                com.google.crypto.tink.proto.KmsAeadKeyFormat.Builder kmsParamsBuilder = com.google.crypto.tink.proto.KmsAeadKeyFormat.newBuilder();
                kmsParamsBuilder.setKeyUri(kmsKey.getParameters().keyUri());
                kmsKeyBuilder.setParams(kmsParamsBuilder.build());
                // Only the TINK variant keeps a prefix; every other variant is written as RAW.
                OutputPrefixType kmsPrefix = kmsKey.getParameters().variant() == LegacyKmsAeadParameters.Variant.TINK ? OutputPrefixType.TINK : OutputPrefixType.RAW;
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", kmsKeyBuilder.build().toByteString(), KeyData.KeyMaterialType.REMOTE, kmsPrefix, kmsKey.getIdRequirementOrNull());
        }
    }

    /**
     * Covers SHA1 through SHA512; any other hash type, including null, reaches the throw.
     */
    private static HashType toProtoHash(HmacParameters.HashType hashType) throws GeneralSecurityException {
        if (hashType == HmacParameters.HashType.SHA1) {
            return HashType.SHA1;
        } else if (hashType == HmacParameters.HashType.SHA224) {
            return HashType.SHA224;
        } else if (hashType == HmacParameters.HashType.SHA256) {
            return HashType.SHA256;
        } else if (hashType == HmacParameters.HashType.SHA384) {
            return HashType.SHA384;
        } else if (hashType == HmacParameters.HashType.SHA512) {
            return HashType.SHA512;
        }
        throw new GeneralSecurityException("Unable to serialize HashType " + hashType);
    }

    /**
     * NO_PREFIX is the one variant whose proto name differs: it becomes RAW.
     */
    private static OutputPrefixType toOutputPrefix(HmacParameters.Variant variant) throws GeneralSecurityException {
        if (variant == HmacParameters.Variant.TINK) {
            return OutputPrefixType.TINK;
        } else if (variant == HmacParameters.Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        } else if (variant == HmacParameters.Variant.LEGACY) {
            return OutputPrefixType.LEGACY;
        } else if (variant == HmacParameters.Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    @Override
    public Object construct() {
        // Gson calls this for each value it creates. Kind 14 yields an empty concurrent map, and
        // every other kind an empty list.
        switch (this.kind) {
            case 14:
                return new ConcurrentHashMap();
            default:
                return new ArrayList();
        }
    }

    /**
     * Reads the client from the process-wide monitoring registry and keeps nothing; the call has
     * an effect only when the client is null.
     */
    public void e(Object target) {
        MutableMonitoringRegistry registry;
        registry = MutableMonitoringRegistry.globalInstance();
        // getClass() acts as a null check on the returned value
        registry.getMonitoringClient().getClass();
    }

    /**
     * Kind 16 (InAppReviewManager.defaultHandler): the feedback sheet's close handler, run when its
     * dialog is dismissed (SheetDismissListener's feedback case runs no work for it): does nothing.
     */
    public void invoke() {
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 12:
                // Kind 12 supplies the shared scheduled executor; other kinds build the component
                // from the container.
                return ExecutorsRegistrar.b.get();
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // These parameters are the same for every kind (AES-256-EAX): 16-byte IV, 32-byte key,
        // 16-byte tag and the Tink prefix.
        AesEaxParameters.Builder builder = AesEaxParameters.builder();
        builder.setIvSizeBytes(16);
        builder.setKeySizeBytes(32);
        builder.setTagSizeBytes(16);
        builder.setVariant(AesEaxParameters.Variant.TINK);
        return builder.build();
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        AesEaxParameters.Builder paramsBuilder;
        com.google.crypto.tink.proto.AesEaxKey protoKey;
        AesEaxKey.Builder keyBuilder;
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        // A mismatched type URL is reported as IllegalArgumentException, not
        // GeneralSecurityException, so callers catching only the latter will not see it.
        if (!protoSerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            protoKey = com.google.crypto.tink.proto.AesEaxKey.parseFrom(protoSerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            // Any nonzero version is refused before any parameters are built.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            paramsBuilder = AesEaxParameters.builder();
            // Key size comes from the stored key's length and IV size from the proto, but the tag
            // size is always 16. A 32-byte key with IV 16 and a TINK prefix therefore rebuilds the
            // same parameters that get() returns.
            paramsBuilder.setKeySizeBytes(protoKey.getKeyValue().size());
            paramsBuilder.setIvSizeBytes(protoKey.getParams().getIvSize());
            paramsBuilder.setTagSizeBytes(16);
            paramsBuilder.setVariant(toAesEaxVariant(protoSerialization.getOutputPrefixType()));
            // build() can still reject sizes the proto carried, so a malformed key fails here as a
            // GeneralSecurityException.
            AesEaxParameters parameters = paramsBuilder.build();
            keyBuilder = AesEaxKey.builder();
            keyBuilder.setParameters(parameters);
            byte[] keyValue = protoKey.getKeyValue().toByteArray();
            // The key bytes are copied under requireAccess, so parsing without secret access
            // fails.
            keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyValue, SecretKeyAccess.requireAccess(access)));
            keyBuilder.setIdRequirement(protoSerialization.getIdRequirementOrNull());
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException ex) {
            throw new GeneralSecurityException("Parsing AesEaxKey failed");
        }
    }

    private static AesEaxParameters.Variant toAesEaxVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return AesEaxParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                // LEGACY is parsed as CRUNCHY. Serializing that key again yields CRUNCHY, not
                // LEGACY.
                return AesEaxParameters.Variant.CRUNCHY;
            case RAW:
                return AesEaxParameters.Variant.NO_PREFIX;
            // Any other prefix, such as an unknown one, is refused.
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
        }
    }

    @Override
    public Serialization serializeParameters(Parameters keyParameters) throws GeneralSecurityException {
        // Only the key size goes into the template; the prefix type comes from
        // PrefixTypeRegistry's mapping of the variant, and kind is ignored.
        AesSivParameters aesSivParameters = (AesSivParameters) keyParameters;
        com.google.crypto.tink.proto.KeyTemplate.Builder templateBuilder = com.google.crypto.tink.proto.KeyTemplate.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
        com.google.crypto.tink.proto.AesSivKeyFormat.Builder formatBuilder = com.google.crypto.tink.proto.AesSivKeyFormat.newBuilder();
        formatBuilder.setKeySize(aesSivParameters.getKeySizeBytes());
        templateBuilder.setValue(formatBuilder.build().toByteString());
        templateBuilder.setOutputPrefixType(PrefixTypeRegistry.toOutputPrefixType(aesSivParameters.getVariant()));
        return ProtoParametersSerialization.create(templateBuilder.build());
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Kind 17 builds a MAC from a legacy proto key; every other kind builds the AEAD of a KMS
        // key from the KMS client registered for its URI.
        switch (this.kind) {
            case 17:
                return LegacyFullMac.create((LegacyProtoKey) key);
            default:
                LegacyKmsAeadKey kmsKey = (LegacyKmsAeadKey) key;
                String keyUri = kmsKey.getParameters().keyUri();
                // KmsClients.get throws GeneralSecurityException when no registered client
                // supports the URI, so a client must be registered before this runs.
                Aead rawAead = KmsClients.get(keyUri).getAead(keyUri);
                // Wrapping with the key's output prefix makes ciphertexts carry the same prefix
                // that the serialized key declares.
                return LegacyFullAead.create(rawAead, kmsKey.getOutputPrefix());
        }
    }
}
