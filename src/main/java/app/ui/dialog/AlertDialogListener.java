package app.ui.dialog;

/**
 * Hears the two buttons of an AlertDialog: the alert (confirm) button and the cancel button.
 */
public interface AlertDialogListener {
    void onAlertClick();

    void onCancelClick();
}
