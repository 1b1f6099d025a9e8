/*
 * Holds two groups of code. The static helpers are the DoubleCheck provider factory used by
 * ApplicationComponent, string builders, a Compose content call and a close helper. An instance
 * implements five Tink callback interfaces, and its int type picks the key type in serializeKey
 * and constructPrimitive. The serializers turn AES-GCM-SIV or XChaCha20-Poly1305 keys into proto
 * key data. parseParameters reads an AES-EAX key template, serializeParameters writes a legacy KMS
 * AEAD template, and get builds fixed AES-GCM parameters.
 */
package app.di3;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.x3_2;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.proto.AesEaxKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TinkKeyAdapter implements ParametersSerializer.ParametersSerializationFunction,
        KeySerializer.KeySerializationFunction, TinkBugException.ThrowingSupplier,
        ParametersParser.ParametersParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction
{
    /**
     * Wraps a ProviderSwitch for index i in DoubleCheck, so the object for that index is built on
     * the first get and reused after that. The raw cast lets one method serve every field type in
     * ApplicationComponent.
     */
    public static dagger.internal.Provider createProvider(ApplicationComponent component, int i) {
        ApplicationComponent.ProviderSwitch<Object> switch_ = new ApplicationComponent.ProviderSwitch<>(component, i);
        return dagger.internal.DoubleCheck.provider((dagger.internal.Provider<Object>) switch_);
    }

    /**
     * Output order is s, then d, then ch: concatWithChar('!', "a", "b") gives "ab!". A null s
     * throws NullPointerException from the StringBuilder constructor.
     */
    public static String concatWithChar(char ch, String s, String d) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(d);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Output order is s, first, middle, second: ("v", 1, ".", 2) gives "v1.2".
     */
    public static String concatWithInts(String s, int first, int second, String middle) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Joins the five strings in argument order. A null s1 throws NullPointerException, while a
     * null in s2 to s5 is appended as the text null.
     */
    public static String concatStrings(String s1,String s2,String s3,String s4,String s5) {
        final StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb.toString();
    }
    public static void setComposableContent(int key, androidx.compose.runtime.m_2 composer, Function2 content, androidx.compose.runtime.m_2 otherComposer, Function1 block) {
        x3_2.a(composer, key, content);
        x3_2.c(otherComposer, block);
    }
    /**
     * Appends to the caller's builder in place, in the order l, charSequence, s. Nothing is
     * returned, so the caller keeps using its own StringBuilder.
     */
    public static void appendLong(long l, String charSequence, String s, StringBuilder toBeLogged) {
        toBeLogged.append(l);
        toBeLogged.append(charSequence);
        toBeLogged.append(s);
    }

    /**
     * Exceptions from close propagate to the caller. A null argument matches no instanceof test
     * and ends in IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                // The shared common pool is left running; any other executor is shut down and
                // waited for.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;

                        // Waits in one-day steps until termination. The first interrupt switches
                        // to shutdownNow, and later interrupts are absorbed while the loop keeps
                        // waiting.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        // Restores the thread's interrupt flag after the wait, so callers can
                        // still see that an interrupt happened.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else {
                throw new IllegalArgumentException();
            }
    }

    // Selects which key type the shared callbacks handle
    public final int type;
    /**
     * serializeKey treats 10 as AES-GCM-SIV, and constructPrimitive treats 5 as AES-GCM-SIV. Any
     * other value takes the default branch in each method.
     */
    public TinkKeyAdapter(int type){this.type = type;}

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // Any type other than 10 takes the default branch and casts to XChaCha20Poly1305Key, so a
        // key of another class throws ClassCastException.
        switch (type) {
            case 10 :            {
                AesGcmSivKey aesGcmSivKey = (AesGcmSivKey) key;
                com.google.crypto.tink.proto.AesGcmSivKey.Builder keyProto = com.google.crypto.tink.proto.AesGcmSivKey.newBuilder();
                // SecretKeyAccess.requireAccess throws GeneralSecurityException when access is
                // null, so raw key bytes are copied out only when an access token is given.
                keyProto.setKeyValue(ByteString.copyFrom(aesGcmSivKey.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))));
                // The id requirement is null for NO_PREFIX keys, which matches the RAW prefix the
                // variant maps to.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyProto.build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, toAesGcmSivPrefix(aesGcmSivKey.getParameters().getVariant()), aesGcmSivKey.getIdRequirementOrNull());

            }
            default:            {
                XChaCha20Poly1305Key chaChaKey = (XChaCha20Poly1305Key) key;
                com.google.crypto.tink.proto.XChaCha20Poly1305Key.Builder keyProto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder();
                keyProto.setKeyValue(ByteString.copyFrom(chaChaKey.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))));
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", keyProto.build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, toXChaChaPrefix(chaChaKey.getParameters().getVariant()), chaChaKey.getIdRequirementOrNull());

            }
        }
    }

    /**
     * Maps the key variant to its proto prefix: TINK to TINK, CRUNCHY to CRUNCHY, and NO_PREFIX to
     * RAW. Any other variant throws GeneralSecurityException naming it.
     */
    private static OutputPrefixType toAesGcmSivPrefix(AesGcmSivParameters.Variant variant) throws GeneralSecurityException {
        if (variant == AesGcmSivParameters.Variant.TINK) {
            return OutputPrefixType.TINK;
        } else if (variant == AesGcmSivParameters.Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        } else if (variant == AesGcmSivParameters.Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    /**
     * Same mapping for XChaCha20-Poly1305, which has its own Variant class.
     */
    private static OutputPrefixType toXChaChaPrefix(XChaCha20Poly1305Parameters.Variant variant) throws GeneralSecurityException {
        if (variant == XChaCha20Poly1305Parameters.Variant.TINK) {
            return OutputPrefixType.TINK;
        } else if (variant == XChaCha20Poly1305Parameters.Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        } else if (variant == XChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // The cast is unchecked, so a Serialization that is not a ProtoParametersSerialization
        // fails with ClassCastException before the type URL check.
        KeyTemplate keyTemplate = ((ProtoParametersSerialization) serialization).getKeyTemplate();
        // A wrong type URL raises IllegalArgumentException rather than GeneralSecurityException,
        // so callers that catch only the checked exception will not see it.
        if (!keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + keyTemplate.getTypeUrl());
        }
        AesEaxKeyFormat aesParams;
        try {
            // Malformed template bytes are rethrown as GeneralSecurityException, with the parse
            // error as the cause.
            aesParams = AesEaxKeyFormat.parseFrom(keyTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
        }
        AesEaxParameters.Builder builder = AesEaxParameters.builder();
        builder.setKeySizeBytes(aesParams.getKeySize());
        builder.setIvSizeBytes(aesParams.getParams().getIvSize());
        // The tag size is fixed at 16 bytes, because the key format supplies only the key size and
        // the IV size.
        builder.setTagSizeBytes(16);
        builder.setVariant(toAesEaxVariant(keyTemplate.getOutputPrefixType()));
        return builder.build();
    }

    /**
     * LEGACY and CRUNCHY both map to the CRUNCHY variant. Any other prefix type falls to the
     * default branch, which throws.
     */
    private static AesEaxParameters.Variant toAesEaxVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return AesEaxParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesEaxParameters.Variant.CRUNCHY;
            case RAW:
                return AesEaxParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
        }
    }

    /** AES-256-GCM: 12-byte IV, 32-byte key, 16-byte tag, Tink prefix. */
    @Override
    public Object get() throws GeneralSecurityException {
        AesGcmParameters.Builder b = AesGcmParameters.builder();
        b.setIvSizeBytes(12);
        b.setKeySizeBytes(32);
        b.setTagSizeBytes(16);
        // The TINK variant gives these parameters an id requirement, so keys built from them carry
        // an id.
        b.setVariant(AesGcmParameters.Variant.TINK);
        return b.build();
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // The cast is unchecked; only LegacyKmsAeadParameters are accepted.
        LegacyKmsAeadParameters kmsParams = (LegacyKmsAeadParameters) parameters;
        KeyTemplate.Builder keyTemplate = KeyTemplate.newBuilder();
        keyTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        KmsAeadKeyFormat.Builder kmsKeyProto = KmsAeadKeyFormat.newBuilder();
        // Only the key URI goes into the format; no other field of the parameters is written.
        kmsKeyProto.setKeyUri(kmsParams.keyUri());
        keyTemplate.setValue(kmsKeyProto.build().toByteString());
        // The TINK variant keeps the TINK prefix; every other variant is written as RAW.
        keyTemplate.setOutputPrefixType(kmsParams.variant() == LegacyKmsAeadParameters.Variant.TINK ? OutputPrefixType.TINK : OutputPrefixType.RAW);
        return ProtoParametersSerialization.create(keyTemplate.build());
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The numbering differs from serializeKey: type 5 selects AES-GCM-SIV here, while
        // serializeKey uses 10 for it. Every other value casts the key to XAesGcmKey.
        switch (type) {
            case 5:
                return AesGcmSiv.create((AesGcmSivKey) key);
            default:
                return XAesGcm.create((XAesGcmKey) key);
        }
    }

}
