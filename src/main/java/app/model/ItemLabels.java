/*
 * Mutable holder for three display strings, each starting empty rather than null.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ItemLabels {

    @NotNull
    public String primaryText = "";

    @NotNull
    public String secondaryText = "";

    @NotNull
    public String tertiaryText = "";
}
