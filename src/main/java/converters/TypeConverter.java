/*
 * Converts single values for callers that need a Function, with the conversion picked by the
 * selector fixed at construction. Each call to apply casts its argument to the type that the
 * chosen branch expects, so passing the wrong type fails with a ClassCastException. The selector
 * is not checked: any value other than 0 to 5, including negatives, falls through to the hex
 * decoding branch.
 */
package converters;

import io.opentelemetry.api.internal.OtelEncodingUtils;

import io.opentelemetry.sdk.common.internal.o_2;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import model.IntValue;

import org.web3j.abi.Utils;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.protocol.admin.methods.response.TxPoolContent;
import org.web3j.protocol.core.methods.response.EthBlock;
import org.web3j.protocol.rx.JsonRpc2_0Rx;
import org.web3j.rlp.RlpString;
import org.web3j.rlp.RlpType;

public final class TypeConverter implements Function<Object,Object> {
    public final int selector;

    public TypeConverter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                // Copies the entries into a new HashMap before wrapping them, so later changes to
                // the source map do not show through the read-only view.
                return Collections.unmodifiableMap(new java.util.HashMap<>((Map) obj));
            case 1:
                // A null argument gives the text "null" instead of throwing.
                return Objects.toString((o_2.a_2) obj);
            case 2:
                // A null argument throws a NullPointerException when the Integer is unboxed.
                int message = (Integer) obj;
                List list = Collections.EMPTY_LIST;
                return new IntValue(message);
            case 3:
                return (org.web3j.protocol.core.methods.response.Transaction) ((EthBlock.TransactionResult) obj).get();
            case 4:
                return Utils.staticStructsNestedFieldsFlatList((Class) ((Field) obj).getType());
            case 5:
                // web3j's access-list storage key (TransactionDecoder's lambda b): an RLP string's text.
                return ((RlpString) (RlpType) obj).asString();
            default:
                String message2 = (String) obj;
                byte[] bArr = new byte[16];
                // Decodes 32 hex characters into the 16-byte array, two characters per byte.
                OtelEncodingUtils.bytesFromBase16(message2, 32, bArr);
                return bArr;
        }
    }
}
