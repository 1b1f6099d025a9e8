package app.reporting;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The encoder RolloutAssignment registers for itself and its AutoValue subclass: writes the five
 * properties under the keys fromJson reads.
 */
public final class EventTypeFactory implements ObjectEncoder<RolloutAssignment> {
    public static final EventTypeFactory INSTANCE = new EventTypeFactory();

    @Override
    public void encode(RolloutAssignment value, ObjectEncoderContext context) throws IOException {
        context.add("rolloutId", value.getRolloutId());
        context.add("parameterKey", value.getParameterKey());
        context.add("parameterValue", value.getParameterValue());
        context.add("variantId", value.getVariantId());
        context.add("templateVersion", value.getTemplateVersion());
    }
}
