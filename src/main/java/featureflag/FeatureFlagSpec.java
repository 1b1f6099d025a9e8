/*
 * Gives resolveValue the override key's name and picks its lookup path.
 */
package featureflag;

public interface FeatureFlagSpec {
    String getFeatureName();

    boolean getSinglePayload();
}
