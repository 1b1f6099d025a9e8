/*
 * Holds one rollout assignment in final fields that the constructor sets once, and each getter
 * returns its field unchanged. EventTypeFactory reads these getters when encoding.
 */
package app.reporting;

/**
 * The value class AutoValue generates for RolloutAssignment (annotation processing is off in this
 * build): the five properties, in fromJson's order.
 */
public final class AutoValue_RolloutAssignment extends RolloutAssignment {
    private final String rolloutId;
    private final String parameterKey;
    private final String parameterValue;
    private final String variantId;
    /**
     * Unlike the four strings, this is a primitive long, so it is never null.
     */
    private final long templateVersion;

    /**
     * Package-private, so only code in app.reporting can create instances. Arguments are stored as
     * given, without checks.
     */
    AutoValue_RolloutAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public String getParameterKey() {
        return parameterKey;
    }

    @Override
    public String getParameterValue() {
        return parameterValue;
    }

    @Override
    public String getRolloutId() {
        return rolloutId;
    }

    @Override
    public long getTemplateVersion() {
        return templateVersion;
    }

    @Override
    public String getVariantId() {
        return variantId;
    }
}
