/*
 * Holds a mutable title and message for an AlertDialog; both start as empty strings rather than
 * null.
 */
package app.ui.dialog;

import org.jetbrains.annotations.NotNull;

public final class AlertDialogData {
    @NotNull
    public String title;
    @NotNull
    public String message;

    public AlertDialogData() {
        this.title = "";
        this.message = "";
    }
}
