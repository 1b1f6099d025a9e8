/*
 * AutoValue type for a rollout assignment. fromJson parses five JSON fields into the generated
 * subclass, and toModel copies them into a v0_2 through its builder. ENCODER is configured with
 * EventTypeFactory for both the abstract type and the generated class.
 */
package app.reporting;

import com.google.auto.value.AutoValue;
import com.google.firebase.crashlytics.internal.model.v0_2;
import com.google.firebase.crashlytics.internal.model.w0_2;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class RolloutAssignment {

    public static final encoding.ConfiguredEncoder ENCODER;

    static {
        encoding.EncoderConfigBuilder encoderConfigBuilder = new encoding.EncoderConfigBuilder();
        EventTypeFactory eventTypeFactory = EventTypeFactory.INSTANCE;
        encoderConfigBuilder.register(RolloutAssignment.class, eventTypeFactory);
        encoderConfigBuilder.register(AutoValue_RolloutAssignment.class, eventTypeFactory);
        ENCODER = new encoding.ConfiguredEncoder(encoderConfigBuilder);
    }

    /**
     * JSONObject.getString and getLong throw JSONException when a key is missing or not
     * convertible, so all five keys are required.
     */
    public static AutoValue_RolloutAssignment fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        String string = jSONObject.getString("rolloutId");
        String string2 = jSONObject.getString("parameterKey");
        String string3 = jSONObject.getString("parameterValue");
        String string4 = jSONObject.getString("variantId");
        long j = jSONObject.getLong("templateVersion");
        // parameterValue is capped at 256 characters: a 300-character value keeps its first 256,
        // and shorter values pass through.
        if (string3.length() > 256) {
            string3 = string3.substring(0, 256);
        }
        return new AutoValue_RolloutAssignment(string, string2, string3, string4, j);
    }

    public abstract String getParameterKey();

    public abstract String getParameterValue();

    public abstract String getRolloutId();

    public abstract long getTemplateVersion();

    public abstract String getVariantId();

    /**
     * variantId is checked before rolloutId, so when both are null the message is Null variantId.
     * builder.a gets a w0_2 of rolloutId and variantId, then the key, value and template version
     * go to b, c and d.
     */
    public final v0_2 toModel() {
        v0_2.a_2 builder = new v0_2.a_2();
        String variantId = getVariantId();
        if (variantId != null) {
            String rolloutId = getRolloutId();
            if (rolloutId != null) {
                builder.a = new w0_2(rolloutId, variantId);
                builder.b(getParameterKey());
                builder.c(getParameterValue());
                builder.d(getTemplateVersion());
                return builder.a();
            }
            throw new NullPointerException("Null rolloutId");
        }
        throw new NullPointerException("Null variantId");
    }
}
