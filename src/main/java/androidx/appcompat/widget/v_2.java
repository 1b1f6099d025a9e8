package androidx.appcompat.widget;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

import app.crypto.keyset.PrefixTypeRegistry;

/**
 * Shared helpers the app's code calls under this name: string building. An instance is
 * PrefixTypeRegistry.KEY_FACTORY's parameters parser.
 */
public final class v_2 implements ParametersParser.ParametersParsingFunction<ProtoParametersSerialization> {
    public v_2() {
    }

    /** AES-SIV parameters from their key template: the key size of its AesSivKeyFormat, the variant of its prefix type. */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        if (!serialization.getKeyTemplate().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to parseParameters");
        }
        AesSivKeyFormat format;
        try {
            format = AesSivKeyFormat.parseFrom(serialization.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
        }
        if (format.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        return AesSivParameters.builder()
                .setKeySizeBytes(format.getKeySize())
                .setVariant(PrefixTypeRegistry.toVariant(serialization.getKeyTemplate().getOutputPrefixType()))
                .build();
    }

    /** value + suffix, e.g. leverage + "x" */
    public static String k(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    /** prefix + value, e.g. the pager's fragment tag "f" + position */
    public static String m(Object value, String prefix) {
        return prefix + value;
    }

    /** first + separator + second */
    public static String h(char separator, String first, String second) {
        return first + separator + second;
    }

    public static String o(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /** Appends a, b, c and d to the builder. */
    public static void s(Object a, Object b, Object c, Object d, StringBuilder builder) {
        builder.append(a).append(b).append(c).append(d);
    }
}
