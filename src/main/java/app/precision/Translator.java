/*
 * Maps one non-null string to another non-null, translated string.
 */
package app.precision;

import org.jetbrains.annotations.NotNull;

public interface Translator {
    @NotNull
    String translate(@NotNull String str);
}
