/*
 * Bundles several unrelated callbacks in one class, each reached through the interface a caller
 * uses. They cover encoding a Crashlytics report to UTF-8 JSON bytes, parsing Tink
 * ChaCha20-Poly1305 parameters and legacy KMS AEAD keys, constructing a ChaCha20-Poly1305
 * primitive, supplying fixed AES-CTR-HMAC parameters, serializing AES-GCM or X-AES-GCM parameters,
 * and acting as a dependency component factory. The type field is set at construction and is read
 * only by create and serializeParameters, where it picks the branch. The parsing methods share one
 * pattern: check the type URL, parse the protobuf payload, then map the output prefix type to a
 * variant, throwing GeneralSecurityException on unmapped values.
 */
package app.version2;

import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.datatransport.TransportRegistrar;

import inject.ComponentContainer;
import inject.ComponentFactory;
import app.inject.Key2;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Set;

import json.JsonArrayParser;

public final class CryptoSerializer implements ComponentFactory, ParametersSerializer.ParametersSerializationFunction,
    PrimitiveConstructor.PrimitiveConstructionFunction, TinkBugException.ThrowingSupplier, Transformer,
    KeyParser.KeyParsingFunction, ParametersParser.ParametersParsingFunction {
  /**
   * Plain string concatenation; a null argument becomes the text "null".
   */
  public static String concat(String description, String tag) {
    return description + tag;
  }

  @Override
  public Object apply(Object obj) {
    // The argument must be a CrashlyticsReport, or the cast throws ClassCastException; the encoded
    // JSON text is returned as UTF-8 bytes.
    return JsonArrayParser.encoder.encode((CrashlyticsReport) obj)
        .getBytes(Charset.forName("UTF-8"));
  }

  /**
   * Branch selector: in create, 0 builds the version provider and any other value returns
   * TransportRegistrar.a's result; in serializeParameters, 5 means AES-GCM and any other value
   * X-AES-GCM.
   */
  public final int type;

  public CryptoSerializer(int type) {
    this.type = type;
  }

  @Override
  public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
    // The cast assumes a ProtoParametersSerialization; any other Serialization throws
    // ClassCastException.
    KeyTemplate serializedKey = ((ProtoParametersSerialization) serialization).getKeyTemplate();
    if (!serializedKey
        .getTypeUrl()
        .equals(
            "type.googleapis.com/google" + ".crypto" + ".tink.ChaCha20Poly1305Key")) {
      // A wrong type URL is reported as the unchecked IllegalArgumentException, so a caller
      // catching only GeneralSecurityException does not handle it.
      throw new IllegalArgumentException(
          "Wrong type URL in call to"
              + " ChaCha20Poly1305ProtoSerialization.parseParameters: "
              + serializedKey.getTypeUrl());
    }
    try {
      // Parsed only to validate the format.
      com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat.parseFrom(
          serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      // A malformed payload is rethrown as GeneralSecurityException with the protobuf error kept
      // as the cause.
      throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
    }
    // Only the output prefix type shapes the result; nothing from the parsed key format is used.
    return ChaCha20Poly1305Parameters.create(toChaChaVariant(serializedKey.getOutputPrefixType()));
  }

  private static ChaCha20Poly1305Parameters.Variant toChaChaVariant(OutputPrefixType prefix)
      throws GeneralSecurityException {
    // CRUNCHY and LEGACY both map to CRUNCHY, and RAW maps to NO_PREFIX; any other prefix, such as
    // an unrecognized number, throws with that number in the message.
    switch (prefix) {
      case TINK:
        return ChaCha20Poly1305Parameters.Variant.TINK;
      case CRUNCHY:
      case LEGACY:
        return ChaCha20Poly1305Parameters.Variant.CRUNCHY;
      case RAW:
        return ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
    }
  }

  @Override
  public final Object create(
      ComponentContainer container) {
    // Type 0 builds a VersionInfoProvider from the container's LibraryVersion set and the shared
    // VersionRegistry.
    switch (this.type) {
      case 0:
        Set<LibraryVersion> versions =
            container.getSet(Key2.forType(LibraryVersion.class));
        // Double-checked creation: the first read skips locking once a registry exists, and the
        // re-read under the class lock stops two racing threads from each installing a new
        // registry.
        VersionRegistry instance = VersionRegistry.instance;
        if (instance == null) {
          synchronized (VersionRegistry.class) {
            instance = VersionRegistry.instance;
            if (instance == null) {
              instance = new VersionRegistry();
              VersionRegistry.instance = instance;
            }
          }
        }
        return new VersionInfoProvider(versions, instance);
      default:
        // Every type other than 0 ends up here, including 5.
        return TransportRegistrar.a(container);
    }
  }

  @Override
  public final Object get() throws GeneralSecurityException {
    // Fixed parameter set (AES-128-CTR-HMAC-SHA256): AES key 16, HMAC key 32, tag 16 and IV 16
    // bytes, SHA-256 and the Tink prefix. Every call builds a new object.
    AesCtrHmacAeadParameters.Builder builder = AesCtrHmacAeadParameters.builder();
    builder.setAesKeySizeBytes(16);
    builder.setHmacKeySizeBytes(32);
    builder.setTagSizeBytes(16);
    builder.setIvSizeBytes(16);
    builder.setHashType(AesCtrHmacAeadParameters.HashType.SHA256);
    builder.setVariant(AesCtrHmacAeadParameters.Variant.TINK);
    return builder.build();
  }

  @Override
  public final Key parseKey(
      Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
    ProtoKeySerialization serializedKey = (ProtoKeySerialization) serialization;
    if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
      throw new IllegalArgumentException(
        "Wrong type URL in call to " + "LegacyKmsAeadProtoSerialization.parseKey");
    }
    KmsAeadKey kmsKeyFormat;
    try {
      kmsKeyFormat = KmsAeadKey.parseFrom(
          serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
      // This check sits inside the try, but its GeneralSecurityException is not an
      // InvalidProtocolBufferException, so it propagates unwrapped; the message embeds the whole
      // parsed key.
      if (kmsKeyFormat.getVersion() != 0) {
        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + kmsKeyFormat);
      }
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
    }
    // The key URI from the parsed params and the prefix-derived variant form the parameters, and
    // the id requirement passes through from the serialization, null when there is none.
    return LegacyKmsAeadKey.create(
        LegacyKmsAeadParameters.create(kmsKeyFormat.getParams().getKeyUri(),
            toKmsVariant(serializedKey.getOutputPrefixType())),
        serializedKey.getIdRequirementOrNull());
  }

  private static LegacyKmsAeadParameters.Variant toKmsVariant(OutputPrefixType prefix)
      throws GeneralSecurityException {
    // Only TINK and RAW map here; CRUNCHY and LEGACY throw, unlike in the ChaCha20-Poly1305
    // mapping.
    switch (prefix) {
      case TINK:
        return LegacyKmsAeadParameters.Variant.TINK;
      case RAW:
        return LegacyKmsAeadParameters.Variant.NO_PREFIX;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
    }
  }

  @Override
  public Object constructPrimitive(Key in) throws GeneralSecurityException {
    // The cast requires a ChaCha20Poly1305Key; other key types throw ClassCastException.
    ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) in;
    // The JCE implementation is used only when it reports support. Otherwise the pure-Java one
    // gets the same key.
    return ChaCha20Poly1305Jce.isSupported() ? ChaCha20Poly1305Jce.create(key) : ChaCha20Poly1305.create(key);
  }

  @Override
  public final Serialization serializeParameters(Parameters key) throws GeneralSecurityException {
    // Type 5 writes an AES-GCM template, and every other type writes an X-AES-GCM template.
    switch (this.type) {
      case 5:
        AesGcmParameters aesGcmParameters = (AesGcmParameters) key;
        // Runs before any building, so a rejected tag or IV size throws without producing a
        // template.
        validateAesGcm(aesGcmParameters);
        KeyTemplate.Builder aesTemplateBuilder = KeyTemplate.newBuilder();
        aesTemplateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        AesGcmKeyFormat.Builder aesFormatBuilder = AesGcmKeyFormat.newBuilder();
        aesFormatBuilder.setKeySize(aesGcmParameters.getKeySizeBytes());
        aesTemplateBuilder.setValue(aesFormatBuilder.build().toByteString());
        aesTemplateBuilder.setOutputPrefixType(toAesGcmPrefix(aesGcmParameters.getVariant()));
        return ProtoParametersSerialization.create(aesTemplateBuilder.build());
      default:
        // Non-5 types must receive XAesGcmParameters or the cast throws; only the salt size goes
        // into the format.
        XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) key;
        KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        XAesGcmKeyFormat.Builder formatBuilder = XAesGcmKeyFormat.newBuilder();
        XAesGcmParams.Builder paramsBuilder = XAesGcmParams.newBuilder();
        paramsBuilder.setSaltSize(xAesGcmParameters.getSaltSizeBytes());
        formatBuilder.setParams(paramsBuilder.build());
        templateBuilder.setValue(formatBuilder.build().toByteString());
        // Every variant other than TINK becomes RAW.
        templateBuilder.setOutputPrefixType(
            xAesGcmParameters.getVariant() == XAesGcmParameters.Variant.TINK ? OutputPrefixType.TINK : OutputPrefixType.RAW);
        return ProtoParametersSerialization.create(templateBuilder.build());
    }
  }

  /** The AES-GCM key format holds only the key size, so only 12-byte IVs and 16-byte tags fit it. */
  private static void validateAesGcm(AesGcmParameters parameters) throws GeneralSecurityException {
    // Example: a 12-byte tag fails here even when the IV is the accepted 12 bytes.
    if (parameters.getTagSizeBytes() != 16) {
      throw new GeneralSecurityException("Only 16-byte tags can be serialized for AES-GCM, got " + parameters.getTagSizeBytes());
    }
    if (parameters.getIvSizeBytes() != 12) {
      throw new GeneralSecurityException("Only 12-byte IVs can be serialized for AES-GCM, got " + parameters.getIvSizeBytes());
    }
  }

  private static OutputPrefixType toAesGcmPrefix(AesGcmParameters.Variant variant)
      throws GeneralSecurityException {
    // Any other variant value, including null, falls through to the throw below.
    if (variant == AesGcmParameters.Variant.TINK) {
      return OutputPrefixType.TINK;
    } else if (variant == AesGcmParameters.Variant.CRUNCHY) {
      return OutputPrefixType.CRUNCHY;
    } else if (variant == AesGcmParameters.Variant.NO_PREFIX) {
      return OutputPrefixType.RAW;
    }
    throw new GeneralSecurityException("Unable to serialize variant: " + variant);
  }
}
