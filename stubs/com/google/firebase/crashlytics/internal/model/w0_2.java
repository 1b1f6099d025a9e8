// Stand-in for Crashlytics' report model (Firebase is not served here): a rollout variant, the
// rollout id with the variant the user is in.
package com.google.firebase.crashlytics.internal.model;

public final class w0_2 {
    public final String rolloutId;
    public final String variantId;

    public w0_2(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof w0_2)) {
            return false;
        }
        w0_2 that = (w0_2) o;
        return rolloutId.equals(that.rolloutId) && variantId.equals(that.variantId);
    }

    @Override
    public int hashCode() {
        return rolloutId.hashCode() * 1000003 ^ variantId.hashCode();
    }

    @Override
    public String toString() {
        return "RolloutVariant{rolloutId=" + rolloutId + ", variantId=" + variantId + "}";
    }
}
