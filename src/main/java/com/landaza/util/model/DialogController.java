/*
 * Contract for showing and dismissing an options dialog with optional texts, a checkbox and a
 * remembered choice. The nested defaults helper fills in missing optional arguments before
 * delegating.
 */
package com.landaza.util.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogController {

    void dismissDialog();

    void showOptionsDialog(@NotNull String title, @NotNull String message, int positiveButton, int negativeButton,
                           boolean checkable, @Nullable String positiveText, @Nullable String negativeText,
                           boolean checkedDefault, @Nullable String checkBoxText,
                           @Nullable String restoreKey, long remember);

    final class DialogControllerDefaults {
        /** Replaces the optional arguments flagged in {@code flags} with their defaults. */
        public static void showOptionsDialogDefault(DialogController dialogController, String title, String message,
                int positiveButton, int negativeButton, boolean checkable, @Nullable String positiveText,
                @Nullable String negativeText, boolean checkedDefault, @Nullable String checkBoxText,
                @Nullable String restoreKey, long remember, int flags) {
            // Flag bits map to arguments: 0x40 positiveText, 0x80 negativeText, 0x100
            // checkedDefault, 0x200 checkBoxText, 0x400 restoreKey, 0x800 remember. For example,
            // flags 0x240 null out positiveText and checkBoxText.
            String str = (flags & 0x40) != 0 ? null : positiveText;
            String str2 = (flags & 0x80) != 0 ? null : negativeText;
            // A set 0x100 bit forces the checkbox default to unchecked, whatever value was passed.
            if ((flags & 0x100) != 0) checkedDefault = false;
            String str3 = (flags & 0x200) != 0 ? null : checkBoxText;
            String str4 = (flags & 0x400) != 0 ? null : restoreKey;
            // 0x800 resets remember to 0; the lower bits are not examined, so title through
            // checkable always pass through.
            long remember2 = (flags & 0x800) != 0 ? 0L : remember;
            dialogController.showOptionsDialog(title, message, positiveButton, negativeButton,
                    checkable, str, str2, checkedDefault, str3, str4, remember2);
        }
    }
}
