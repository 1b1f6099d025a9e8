// Stand-in for Sentry's JSON object deserializer (io.sentry.JsonObjectDeserializer) under the short name the
// code uses: only its next-value callback b_2 is used (the served NextValue, not public there), whose e()
// reads the next value from the JSON reader.
package io.sentry;

import java.io.IOException;

public final class n1_2 {

    public interface b_2 {
        Object e() throws IOException;
    }
}
