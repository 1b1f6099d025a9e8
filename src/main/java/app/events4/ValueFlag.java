/*
 * An immutable pair of an int value and an enabled flag.
 */
package app.events4;

public final class ValueFlag {
    public final boolean enabled;
    public final int value;

    public ValueFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
