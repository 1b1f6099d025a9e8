/*
 * When the keyboard's search action fires, removes focus from the stored field and hides the soft
 * keyboard.
 */
package app.ui.events;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
    public final EditText editText;

    public HideKeyboardOnDoneListener(EditText editText) {
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId == 3) {
            View editText = this.editText;
            // Focus is cleared first, then the keyboard is hidden using the field's window token.
            editText.clearFocus();
            ((InputMethodManager) textView.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Returns true for every action id, so each editor action counts as handled and its
        // default handling does not run.
        return true;
    }
}
