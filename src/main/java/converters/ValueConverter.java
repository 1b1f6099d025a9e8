/*
 * Converts single values for callers that need a Function, with the conversion picked by a
 * selector fixed at construction. Any selector other than 0, 1 or 2 falls through to hex decoding.
 */
package converters;

import io.opentelemetry.api.internal.OtelEncodingUtils;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.web3j.abi.TypeEncoder;
import org.web3j.abi.datatypes.Type;

public final class ValueConverter implements Function<Object, Object> {
    public final int selector;

    public ValueConverter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                Map message = (Map) obj;
                // The returned collection is a view backed by the map, so later changes to the map
                // show in it.
                return message.values();
            case 1:
                Type type = (Type) obj;
                return TypeEncoder.encode(type);
            case 2:
                List list = (List) obj;
                return list.stream();
            default:
                String message5 = (String) obj;
                byte[] bArr = new byte[8];
                // Decodes 16 hex characters into the 8-byte array.
                OtelEncodingUtils.bytesFromBase16(message5, 16, bArr);
                return bArr;

        }
    }
}
