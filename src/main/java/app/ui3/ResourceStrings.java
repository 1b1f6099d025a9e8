/*
 * Loads a string resource through ViewExt's localized context, turning a null result into an empty
 * string.
 */
package app.ui3;

import com.landaza.base.ext.ViewExt;

import org.jetbrains.annotations.NotNull;

public final class ResourceStrings {
    @NotNull
    public static final String loadString(int i) {
        String string = ViewExt.getLocalizedContext().getString(i);
        return string == null ? "" : string;
    }
}
