package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads report JSON with the platform's JsonReader. */
public final class JsonTransform {
    private JsonTransform() {
    }

    /** Reads one value of a report from the reader. */
    public interface Parser<T> {
        T parse(JsonReader reader) throws IOException;
    }

    /** The next JSON array, each element read by the parser, in order. */
    public static <T> List<T> parseArray(JsonReader reader, Parser<T> parser) throws IOException {
        List<T> array = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            array.add(parser.parse(reader));
        }
        reader.endArray();
        return array;
    }

    /** The next JSON object, its names in order, nested objects as maps and arrays as lists. */
    public static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> object = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            object.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return object;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY: {
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(readValue(reader));
                }
                reader.endArray();
                return array;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notWhole) {
                    return Double.parseDouble(number);
                }
            }
            default:
                return reader.nextString();
        }
    }
}
