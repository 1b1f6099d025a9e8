/*
 * Holds the AES-SIV serializer and parser objects and two lookup tables that convert between
 * AesSivParameters.Variant and the proto OutputPrefixType, all built once in the static
 * initializer. The two parsers are bound to the AesSivKey type URL and the two serializers to Java
 * classes. The converters check membership first, so an unmapped value raises
 * GeneralSecurityException. The tables are not inverses: LEGACY reads as CRUNCHY, which writes
 * back as CRUNCHY.
 */
package app.crypto.keyset;

import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import app.bridge.BuilderUtils;
import com.google.crypto.tink.util.Bytes;

import androidx.appcompat.widget.v_2;
import androidx.compose.animation.core.u0_2;
import androidx.core.view.e_2;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** Translation between different prefix type representations used. */
public final class PrefixTypeRegistry {

    public static final ParametersSerializer<AesSivParameters, ProtoParametersSerialization> KEY_MANAGER;

    public static final KeyParser<ProtoKeySerialization> KEY_PARSER;

    public static final KeySerializer<AesSivKey, ProtoKeySerialization> KEY_SERIALIZER;

    public static final ParametersParser<ProtoParametersSerialization> KEY_FACTORY;

    /**
     * Only the three variants put below are mapped, so any other variant cannot be serialized.
     */
    public static final Map<AesSivParameters.Variant, OutputPrefixType> VARIANT_TO_PREFIX;
    public static final Map<OutputPrefixType, AesSivParameters.Variant> PREFIX_TO_VARIANT;

    static {
        // Shared by KEY_PARSER and KEY_FACTORY, which both match serializations by this type URL.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesSivKey");
        KEY_MANAGER = ParametersSerializer.create(new u0_2(10), AesSivParameters.class, ProtoParametersSerialization.class);
        KEY_PARSER = KeyParser.create(new BuilderUtils(12), typeUrl, ProtoKeySerialization.class);
        KEY_SERIALIZER = KeySerializer.create(new e_2(10), AesSivKey.class, ProtoKeySerialization.class);
        KEY_FACTORY = ParametersParser.create(new v_2(), typeUrl, ProtoParametersSerialization.class);

        HashMap<AesSivParameters.Variant, OutputPrefixType> variantToPrefix = new HashMap<>();
        variantToPrefix.put(AesSivParameters.Variant.NO_PREFIX, OutputPrefixType.RAW);
        variantToPrefix.put(AesSivParameters.Variant.TINK, OutputPrefixType.TINK);
        variantToPrefix.put(AesSivParameters.Variant.CRUNCHY, OutputPrefixType.CRUNCHY);
        // Wrapped read-only so the public field cannot be changed through the map.
        VARIANT_TO_PREFIX = Collections.unmodifiableMap(variantToPrefix);

        EnumMap<OutputPrefixType, AesSivParameters.Variant> prefixToVariant =
                new EnumMap<>(OutputPrefixType.class);
        prefixToVariant.put(OutputPrefixType.RAW, AesSivParameters.Variant.NO_PREFIX);
        prefixToVariant.put(OutputPrefixType.TINK, AesSivParameters.Variant.TINK);
        prefixToVariant.put(OutputPrefixType.CRUNCHY, AesSivParameters.Variant.CRUNCHY);
        // LEGACY has no variant of its own and is read as CRUNCHY. Values not put here, such as
        // UNKNOWN_PREFIX, make toVariant throw.
        prefixToVariant.put(OutputPrefixType.LEGACY, AesSivParameters.Variant.CRUNCHY);
        PREFIX_TO_VARIANT = Collections.unmodifiableMap(prefixToVariant);
    }

    public static OutputPrefixType toOutputPrefixType(AesSivParameters.Variant variant)
            throws GeneralSecurityException {
        // The explicit check is needed because Map.get returns null for a missing key, so an
        // unmapped variant is reported as an error instead of being handed back as null.
        if (!VARIANT_TO_PREFIX.containsKey(variant)) {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
        return VARIANT_TO_PREFIX.get(variant);
    }

    public static AesSivParameters.Variant toVariant(OutputPrefixType outputPrefixType)
            throws GeneralSecurityException {
        if (!PREFIX_TO_VARIANT.containsKey(outputPrefixType)) {
            throw new GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
        return PREFIX_TO_VARIANT.get(outputPrefixType);
    }
}
