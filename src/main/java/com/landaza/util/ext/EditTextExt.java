/*
 * Moves the caret to just after the last character of an EditText.
 */
package com.landaza.util.ext;

import android.text.Editable;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

public final class EditTextExt {
    public static final void moveCursorToEnd(@NotNull EditText editText) {
        Editable text = editText.getText();
        int length = text.length();
        // Empty text is skipped, leaving the selection as it was.
        if (length > 0) {
            editText.setSelection(length);
        }
    }
}
