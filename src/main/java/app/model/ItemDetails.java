/*
 * Mutable row data: three strings that start empty, an enabled flag that starts true, and an
 * AppStyle that may be null.
 */
package app.model;

import app.core2.AppStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemDetails {

    @NotNull
    public String primaryText = "";

    @NotNull
    public String secondaryText = "";

    @NotNull
    public String tertiaryText = "";
    public boolean enabled = true;

    @Nullable
    public AppStyle info;
}
