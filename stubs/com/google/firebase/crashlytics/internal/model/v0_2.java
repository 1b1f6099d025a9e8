// Stand-in for Crashlytics' report model (Firebase is not served here): a rollout assignment as
// attached to a crash event, built through its builder a_2, which rejects missing properties.
package com.google.firebase.crashlytics.internal.model;

/**
 * A rollout assignment built through a_2; unlike Crashlytics' AutoValue model, which compares by
 * value, this stub defines no equals or hashCode, so two assignments with the same properties are
 * not equal.
 */
public final class v0_2 {
    public final w0_2 rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    v0_2(w0_2 rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public String toString() {
        return "RolloutAssignment{rolloutVariant=" + rolloutVariant + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }

    public static final class a_2 {
        public w0_2 a;
        private String parameterKey;
        private String parameterValue;
        private Long templateVersion;

        public a_2() {
        }

        public a_2 b(String parameterKey) {
            if (parameterKey == null) {
                throw new NullPointerException("Null parameterKey");
            }
            this.parameterKey = parameterKey;
            return this;
        }

        public a_2 c(String parameterValue) {
            if (parameterValue == null) {
                throw new NullPointerException("Null parameterValue");
            }
            this.parameterValue = parameterValue;
            return this;
        }

        public a_2 d(long templateVersion) {
            this.templateVersion = templateVersion;
            return this;
        }

        public v0_2 a() {
            StringBuilder missing = new StringBuilder();
            if (a == null) {
                missing.append(" rolloutVariant");
            }
            if (parameterKey == null) {
                missing.append(" parameterKey");
            }
            if (parameterValue == null) {
                missing.append(" parameterValue");
            }
            if (templateVersion == null) {
                missing.append(" templateVersion");
            }
            if (missing.length() > 0) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new v0_2(a, parameterKey, parameterValue, templateVersion);
        }
    }
}
