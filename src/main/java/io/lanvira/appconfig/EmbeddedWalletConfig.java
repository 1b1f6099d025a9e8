/*
 * Holds one required mode and carries the kotlinx.serialization serializer for it.
 * EmbeddedWalletConfigSerializer.deserialize reads the mode into a local, marks bit 0 of a seen
 * mask and passes both to the constructor, which throws when that bit is missing. serialize writes
 * the mode as element 0. Both directions take the mode's serializer from the shared
 * childSerializers array, and Companion.serializer() returns the singleton serializer.
 */
package io.lanvira.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class EmbeddedWalletConfig {
  @NotNull
  public static final Companion Companion = new Companion();
  /**
   * Index 0 lines up with element 0, the mode, in the descriptor.
   */
  @NotNull
  @SuppressWarnings("unchecked")
  public static final KSerializer<Object>[] childSerializers =
      new KSerializer[]{EmbeddedWalletMode.Companion.serializer()};
  @NotNull
  public final EmbeddedWalletMode mode;

  /**
   * seen0 is a bit mask of decoded elements, and bit 0 stands for mode. For example, seen0 = 0
   * (mode absent) fails this check, while 1 or 3 passes.
   */
  public EmbeddedWalletConfig(int seen0, EmbeddedWalletMode mode) {
    // The mode field is required.
    if (1 != (seen0 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(
          seen0, 1, EmbeddedWalletConfigSerializer.INSTANCE.getDescriptor());
      // throwMissingFieldException always throws, so this line only marks the branch as ending.
      throw null;
    }
    this.mode = mode;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmbeddedWalletConfig)) {
      return false;
    }
    EmbeddedWalletConfig other = (EmbeddedWalletConfig) o;
    return mode == other.mode;
  }

  @Override
  public final int hashCode() {
    return mode.hashCode();
  }

  @Override
  @NotNull
  public final String toString() {
    return "EmbeddedWalletConfig(mode=" + mode + ")";
  }

  @kotlin.d_2
  public static final class EmbeddedWalletConfigSerializer implements GeneratedSerializer<EmbeddedWalletConfig> {
    @NotNull
    public static final EmbeddedWalletConfigSerializer INSTANCE = new EmbeddedWalletConfigSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor pluginDescriptor =
          new PluginGeneratedSerialDescriptor("io.lanvira.appconfig.EmbeddedWalletConfig", INSTANCE, 1);
      // The false flag marks mode as non-optional, which matches the constructor's required-field
      // check.
      pluginDescriptor.addElement("mode", false);
      descriptor = pluginDescriptor;
    }

    @Override
    public final EmbeddedWalletConfig deserialize(Decoder p0) {
      SerialDescriptor descriptor = EmbeddedWalletConfigSerializer.descriptor;
      CompositeDecoder decoder = p0.beginStructure(descriptor);
      KSerializer<Object>[] serializers = EmbeddedWalletConfig.childSerializers;
      int seen0 = 0;
      EmbeddedWalletMode local0 = null;

      // Formats that decode sequentially deliver every element in order, so mode is read once at
      // index 0 without asking for element indices.
      if (decoder.decodeSequentially()) {
        local0 = (EmbeddedWalletMode) decoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
        seen0 |= 1;
      } else {
        boolean done = false;
        while (!done) {
          // Otherwise elements are read by index until DECODE_DONE. A repeated index 0 decodes
          // again with the previous value passed in, and any other index throws
          // UnknownFieldException.
          int i = decoder.decodeElementIndex(descriptor);
          if (i == CompositeDecoder.DECODE_DONE) {
            done = true;
          } else if (i == 0) {
            local0 = (EmbeddedWalletMode) decoder.decodeSerializableElement(descriptor, 0, serializers[0], local0);
            seen0 |= 1;
          } else {
            throw new UnknownFieldException(i);
          }
        }
      }

      // The structure is closed before construction, so a missing mode is reported only after the
      // whole input for this object has been consumed.
      decoder.endStructure(descriptor);
      return new EmbeddedWalletConfig(seen0, local0);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder p0, EmbeddedWalletConfig config) {
      SerialDescriptor descriptor = EmbeddedWalletConfigSerializer.descriptor;
      CompositeEncoder encoder = p0.beginStructure(descriptor);
      // The mode is always written, since it is a required, non-null field.
      encoder.encodeSerializableElement(descriptor, 0, EmbeddedWalletConfig.childSerializers[0], config.mode);
      encoder.endStructure(descriptor);
    }

    @Override
    @NotNull
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    @NotNull
    public final KSerializer<?>[] childSerializers() {
      // Returns a new array each call, so callers cannot replace entries in the shared static one.
      return new KSerializer[]{EmbeddedWalletConfig.childSerializers[0]};
    }
  }

  public static final class Companion {
    @NotNull
    public final KSerializer<EmbeddedWalletConfig> serializer() {
      return EmbeddedWalletConfigSerializer.INSTANCE;
    }
  }
}
