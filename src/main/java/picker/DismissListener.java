package picker;

import android.content.DialogInterface;

/** Hands the dialog's dismissal on to the picker it shows. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BasePickerView pickerView;

    public DismissListener(BasePickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        pickerView.onDismissed();
    }
}
