/*
 * Two shared instances of a class with no state, so they can be told apart only by identity.
 */
package app.market3;

import org.jetbrains.annotations.NotNull;

public final class InstancePair {
    @NotNull
    public static final InstancePair first = new InstancePair();
    @NotNull
    public static final InstancePair second = new InstancePair();
}
