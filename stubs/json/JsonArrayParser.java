// Stand-in for Crashlytics' report JSON encoder under the name the code uses (Firebase is not
// served here): a report is written as JSON by Gson, field by field.
package json;

import com.google.gson.Gson;

public final class JsonArrayParser {
    public static final Encoder encoder = new Encoder();

    private JsonArrayParser() {
    }

    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object report) {
            return gson.toJson(report);
        }
    }
}
