/*
 * Holds the boolean success result of a delegate-wallets response and defines how
 * kotlinx.serialization reads and writes it. The nested serializer decodes into a local flag plus
 * a seen bitmask and hands both to the constructor, which throws a missing-field error unless bit
 * 0 is set. The companion returns the same shared serializer instance. Equality, hashing and
 * toString depend on success alone.
 */
package io.lanvira.wallet.webview;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class DelegateWalletsResponseData {

    @NotNull
    public static final DelegateWalletsResponseCompanion Companion = new DelegateWalletsResponseCompanion();
    public final boolean success;

    /**
     * seen is the bitmask of decoded fields; bit 0 stands for success. A value of 0, from input
     * without that key, fails here before any field is set.
     */
    public DelegateWalletsResponseData(int seen, boolean success) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DelegateWalletsResponseDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.success = success;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean success;
        if (this == o) return true;
        if (!(o instanceof DelegateWalletsResponseData)) return false;
        DelegateWalletsResponseData other = (DelegateWalletsResponseData) o;
        success = this.success;
        return success == other.success;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(success);
    }

    @Override
    @NotNull
    public final String toString() {
        // For example success true prints DelegateWalletsResponseData(success=true).
        return "DelegateWalletsResponseData(success=" + success + ")";
    }

    @kotlin.d_2
    public static final class DelegateWalletsResponseDataSerializer implements GeneratedSerializer {

        @NotNull
        public static final DelegateWalletsResponseDataSerializer instance = new DelegateWalletsResponseDataSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // The serial name, the single element count and the element name must match the
            // indices used in deserialize and serialize; false marks success as not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.lanvira.wallet.webview.DelegateWalletsResponseData", instance, 1);
            generatedDescriptor.addElement("success", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = DelegateWalletsResponseDataSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies elements in descriptor order, so success is
            // read directly and seen is already 1.
            boolean decodeAll = compositeDecoder.decodeSequentially();
            int seen = 1;
            boolean success;
            if (decodeAll) {
                success = compositeDecoder.decodeBooleanElement(descriptor, 0);
            } else {
                int more = 1;
                success = false;
                seen = 0;
                // Reads keys until decodeElementIndex returns -1; a repeated success key
                // overwrites the earlier value, and any index but 0 throws UnknownFieldException.
                // For {"success":true} the loop reads index 0, sets seen to 1, then ends.
                while (more != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        success = compositeDecoder.decodeBooleanElement(descriptor, 0);
                        seen = 1;
                    } else {
                        more = 0;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new DelegateWalletsResponseData(seen, success);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DelegateWalletsResponseData data = (DelegateWalletsResponseData) value;
            SerialDescriptor descriptor = DelegateWalletsResponseDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always writes success as element 0.
            output.encodeBooleanElement(descriptor, 0, data.success);
            output.endStructure(descriptor);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Child serializers are listed by element index, so BooleanSerializer pairs with
            // success at index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }
    }

    public static final class DelegateWalletsResponseCompanion {
        @NotNull
        public final KSerializer<DelegateWalletsResponseData> serializer() {
            return DelegateWalletsResponseDataSerializer.instance;
        }
    }
}
