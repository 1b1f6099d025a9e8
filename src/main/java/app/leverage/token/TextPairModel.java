/*
 * Holds two text strings marked non-null and one unannotated account type string, all as public
 * mutable fields.
 */
package app.leverage.token;

import org.jetbrains.annotations.NotNull;

public final class TextPairModel extends StringModelBase {
    @NotNull
    public String firstText;

    @NotNull
    public String secondText;

    public String accountType;
}
