/*
 * Holds one mutable text string, empty by default, on a StringModelBase.
 */
package app.leverage.token;

import org.jetbrains.annotations.NotNull;

public final class TextModel extends StringModelBase {
    @NotNull
    public String text = "";
}
