/*
 * An empty marker that requires BigType to be a SelfBoundedBuilder parameterized by itself.
 */
package builder;

public interface SelfBoundedBuilder<
        BigType extends SelfBoundedBuilder<BigType>> {}
