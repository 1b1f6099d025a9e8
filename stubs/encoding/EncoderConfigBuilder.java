// Stand-in for the encoders library's JSON encoder builder (firebase-encoders-json is not on the class path here),
// under the name the app's copy of Crashlytics' RolloutAssignment calls: it keeps the object encoder given for each type.
package encoding;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfigBuilder {
    final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();

    public <U> EncoderConfigBuilder register(Class<U> type, ObjectEncoder<? super U> encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
