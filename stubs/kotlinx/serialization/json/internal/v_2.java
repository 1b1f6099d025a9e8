// Stand-in for kotlinx.serialization's JSON exception factory under the short name the code uses:
// d(offset, message, input) builds the served decoding exception (offset -1 when unknown).
package kotlinx.serialization.json.internal;

import kotlinx.serialization.SerializationException;

public final class v_2 {
    private v_2() {
    }

    public static SerializationException d(int offset, String message, CharSequence input) {
        return JsonExceptionsKt.JsonDecodingException(offset, message, input);
    }
}
