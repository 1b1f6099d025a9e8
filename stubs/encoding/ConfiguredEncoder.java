// Stand-in for the encoders library's built JSON encoder (firebase-encoders-json is not on the class path here),
// under the name the app's copy of Crashlytics' RolloutAssignment calls: the encoders its builder was given.
package encoding;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import java.util.Map;

public final class ConfiguredEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> encoders;

    public ConfiguredEncoder(EncoderConfigBuilder builder) {
        this.encoders = new HashMap<>(builder.encoders);
    }
}
