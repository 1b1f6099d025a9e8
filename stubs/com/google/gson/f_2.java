// Stand-in for a Gson JSON tree type under the short name the code uses (the code only names it as
// a type argument of what Gson reads): it holds the served JsonElement that Gson parsed in its place.
package com.google.gson;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(f_2.Adapter.class)
public final class f_2 {
    public final JsonElement value;

    public f_2(JsonElement value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    public static final class Adapter extends TypeAdapter<f_2> {
        @Override
        public void write(JsonWriter out, f_2 tree) throws IOException {
            Streams.write(tree == null ? JsonNull.INSTANCE : tree.value, out);
        }

        @Override
        public f_2 read(JsonReader in) throws IOException {
            return new f_2(Streams.parse(in));
        }
    }
}
