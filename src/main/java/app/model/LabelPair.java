/*
 * Mutable title and subtitle strings that default to empty rather than null.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class LabelPair {

    @NotNull
    public String title = "";

    @NotNull
    public String subtitle = "";
}
