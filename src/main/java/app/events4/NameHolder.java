/*
 * An immutable holder for one name string, fixed at construction.
 */
package app.events4;

import org.jetbrains.annotations.NotNull;

public final class NameHolder {
    @NotNull
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
