// Stand-in for the product-analytics SDK's serializer under its R8 name (not rebuilt): reads the
// stored events back with Gson.
package com.brimelio.internal;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

public class e0_2 {
    public final Json a = new Json();

    /** The Gson reader. */
    public static class Json {
        private final Gson gson = new Gson();

        public Object c(Reader reader, Type type) {
            return gson.fromJson(reader, type);
        }
    }
}
