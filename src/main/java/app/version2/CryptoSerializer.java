package app.version2;

import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.internal.a0_2;
import com.google.crypto.tink.internal.d0_2;
import com.google.crypto.tink.internal.g_2;
import com.google.crypto.tink.internal.h0_2;
import com.google.crypto.tink.internal.i0_2;
import com.google.crypto.tink.internal.k0_2;
import com.google.crypto.tink.internal.y_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.datatransport.TransportRegistrar;

import aead.AesCtrHmacParameters;
import aead.AesGcmParameters;
import aead.ChaChaPolyKey;
import aead.ChaChaPolyParameters;
import aead.LegacyKmsKey;
import aead.LegacyKmsParameters;
import aead.LegacyKmsSerialization;
import aead.XAesGcmParameters;

import crypto.KeyParameters;

import inject.ComponentContainer;
import inject.ComponentFactory;
import app.inject.Key2;

import internal.AesGcmSerialization;
import internal.ChaChaPolyAead;
import internal.ChaChaPolySerialization;
import internal.XAesGcmSerialization;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Set;

import json.JsonArrayParser;

import proto.AesGcmKeyFormat;
import proto.ChaCha20Poly1305Key;
import proto.KeyTemplateProto;
import proto.KmsAeadKeyProto;
import proto.XAesGcmKeyFormat;
import proto.XAesGcmParams;

import subtle.ChaChaPolyFallback;

import transport.PayloadTransformer;

/**
 * One class serves several factory roles. The type field picks the branch in create and j.
 */
public final class CryptoSerializer implements ComponentFactory, d0_2.a_2, g_2.a_2,
    TinkBugException.b_2, PayloadTransformer, a0_2.a_2, y_2.a_2 {
  public static String concat(String description, String tag) {
    return description + tag;
  }

  @Override
  public Object apply(Object obj) {
    // Encodes the report as text and returns its UTF-8 bytes.
    return JsonArrayParser.encoder.encode((CrashlyticsReport) obj)
        .getBytes(Charset.forName("UTF-8"));
  }

  public final int type;

  /**
   * create builds the version provider for 0. j builds an AES-GCM template for 5 and an X-AES-GCM
   * template for any other value.
   */
  public CryptoSerializer(int i) {
    this.type = i;
  }

  @Override
  public final KeyParameters f(
      i0_2 serialized) throws GeneralSecurityException {
    KeyTemplateProto serializedKey = serialized.b;
    // The type URL must match exactly. A mismatch throws IllegalArgumentException, not
    // GeneralSecurityException.
    if (!serializedKey
        .getTypeUrl()
        .equals(
            "type.googleapis.com/google" + ".crypto" + ".tink.ChaCha20Poly1305Key")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to"
              + " ChaCha20Poly1305ProtoSerialization.parseParameters: "
              + serializedKey.getTypeUrl());
    }
    try {
      // Parsed only to validate the format.
      ChaCha20Poly1305Key.parseFrom(
          serializedKey.getValue(), com.google.crypto.tink.shaded.protobuf.n_2.a());
    } catch (InvalidProtocolBufferException e) {
      // Malformed bytes surface as GeneralSecurityException with the parse error kept as cause.
      throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
    }
    // Only the output prefix type carries into the parameters.
    return new ChaChaPolyParameters(
        ChaChaPolySerialization.toVariant(serializedKey.getOutputPrefixType()));
  }

  @Override
  public final Object create(
      ComponentContainer container) {
    switch (this.type) {
      case 0:
        Set<LibraryVersion> versions =
            container.getSet(Key2.of(LibraryVersion.class));
        // Double-checked: the field is read again under the class lock, so racing threads create
        // only one registry.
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
        // Every type other than 0 goes to TransportRegistrar.
        return TransportRegistrar.a(container);
    }
  }

  @Override
  public final Object get() throws GeneralSecurityException {
    // Fixed parameter set: sizes 16, 32, 16 and 16 with default hash type and variant. Every call
    // builds a new object.
    AesCtrHmacParameters.Builder builder = AesCtrHmacParameters.builder();
    builder.setKeySize(16);
    builder.setMacKeySize(32);
    builder.setTagSize(16);
    builder.setIvSize(16);
    builder.hashType = AesCtrHmacParameters.HashType.DEFAULT;
    builder.variant = AesCtrHmacParameters.Variant.DEFAULT;
    return builder.build();
  }

  @Override
  public final androidx.compose.ui.graphics.drawscope.e_2 i(
      k0_2 serialization) throws GeneralSecurityException {
    h0_2 serializedKey = (h0_2) serialization;
    // The type URL must match exactly, or an IllegalArgumentException is thrown.
    if (!serializedKey.a.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
      throw new IllegalArgumentException(
        "Wrong type URL in call to " + "LegacyKmsAeadProtoSerialization.parseKey");
    }
    KmsAeadKeyProto kmsKeyFormat;
    try {
      kmsKeyFormat = KmsAeadKeyProto.parseFrom(
          serializedKey.c, com.google.crypto.tink.shaded.protobuf.n_2.a());
      // Only version 0 is accepted. This exception is not caught below, so it propagates
      // unwrapped, and its message includes the parsed proto.
      if (kmsKeyFormat.getVersion() != 0) {
        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + kmsKeyFormat);
      }
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
    }
    // The key URI comes from the parsed proto. The variant comes from the serialized output
    // prefix.
    return LegacyKmsKey.create(
        new LegacyKmsParameters(kmsKeyFormat.getParams().getKeyUri(),
            LegacyKmsSerialization.toVariant(serializedKey.e)),
        serializedKey.f);
  }

  @Override
  public Object k(
      androidx.compose.ui.graphics.drawscope.e_2 in) throws GeneralSecurityException {
    ChaChaPolyKey key = (ChaChaPolyKey) in;
    // ChaChaPolyAead is used only when it reports support. Otherwise the fallback gets the same
    // key.
    return ChaChaPolyAead.isSupported() ? ChaChaPolyAead.create(key) : ChaChaPolyFallback.create(key);
  }

  @Override
  public final i0_2 j(KeyParameters key) throws GeneralSecurityException {
    // A parameter object of the wrong class throws ClassCastException at the cast.
    switch (this.type) {
      case 5:
        AesGcmParameters aesGcmParameters = (AesGcmParameters) key;
        // Validation runs before building, so invalid parameters throw before any template exists.
        AesGcmSerialization.validate(aesGcmParameters);
        KeyTemplateProto.Builder aesTemplateBuilder = KeyTemplateProto.newBuilder();
        aesTemplateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        AesGcmKeyFormat.Builder aesFormatBuilder = AesGcmKeyFormat.newBuilder();
        // Only the key size goes into the format. The variant sets the output prefix.
        aesFormatBuilder.setKeySize(aesGcmParameters.keySize);
        aesTemplateBuilder.setValue(aesFormatBuilder.c().f());
        aesTemplateBuilder.setOutputPrefixType(
            AesGcmSerialization.toOutputPrefixType(aesGcmParameters.variant));
        return i0_2.a(aesTemplateBuilder.c());
      default:
        XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) key;
        KeyTemplateProto.Builder templateBuilder = KeyTemplateProto.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        XAesGcmKeyFormat.Builder formatBuilder = XAesGcmKeyFormat.newBuilder();
        XAesGcmParams.Builder paramsBuilder = XAesGcmParams.newBuilder();
        // Only the salt size is carried into the params.
        paramsBuilder.setSaltSize(xAesGcmParameters.saltSize);
        formatBuilder.setParams(paramsBuilder.c());
        templateBuilder.setValue(formatBuilder.c().f());
        templateBuilder.setOutputPrefixType(
            XAesGcmSerialization.toOutputPrefixType(xAesGcmParameters.variant));
        return i0_2.a(templateBuilder.c());
    }
  }
}
