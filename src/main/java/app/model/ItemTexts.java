/*
 * Mutable title, summary and footer strings, each defaulting to empty.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ItemTexts {

    @NotNull
    public String title = "";

    @NotNull
    public String summary = "";

    @NotNull
    public String footer = "";
}
