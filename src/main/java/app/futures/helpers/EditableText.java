/*
 * Declares text that can be read and set, with a flag telling whether a change came from user
 * input; the nested helper clears it with an empty, non-user write.
 */
package app.futures.helpers;

import org.jetbrains.annotations.NotNull;

public interface EditableText {

    public final class EditableTextHelper {
        public static void clear(EditableText editableText) {
            editableText.setText2("", false);
        }
    }

    @NotNull
    String getText();

    void setText2(@NotNull String newText, boolean fromUserInput);
}
