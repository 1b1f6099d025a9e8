/*
 * Checks each edit to an EditText against the text it would produce. When that text is over the
 * cap, the field is rewritten to the cap and the typed characters are dropped. When it is under
 * the minimum, the edit is kept and a delayed callback is scheduled.
 */
package lorvero;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.airbnb.lottie.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Accepts values from 2 to 45; larger values are replaced with 45.
public final class MaxValueInputFilter implements InputFilter {

    @Nullable
    public final EditText editText;

    @NotNull
    public final l_2 resetRunnable;

    public MaxValueInputFilter(@Nullable EditText editText) {
        this.editText = editText;
        // One callback instance is built per filter, so the same object can be removed and posted
        // again on later edits.
        this.resetRunnable = new l_2(this, 14);
    }

    @Override
    @Nullable
    public final CharSequence filter(@Nullable CharSequence charSequence, int start, int end, @Nullable Spanned spanned, int dstart, int dend) {
        l_2 callback = this.resetRunnable;
        EditText editText = this.editText;
        try {
            // Any pending callback is cancelled on every edit, so only the last low value typed
            // within 2 seconds reaches it.
            editText.removeCallbacks(callback);

            // The new input is spliced into the existing text between dstart and dend. A
            // null part counts as empty text.
            String text = (spanned == null ? "" : spanned.subSequence(0, dstart).toString())
                    + (charSequence == null ? "" : charSequence.subSequence(start, end).toString())
                    + (spanned == null ? "" : spanned.subSequence(dend, spanned.length()).toString());

            int selection = 0;
            int value;
            try {
                // Text that isn't an int, such as "12a" or a number past Integer.MAX_VALUE, is
                // treated as 0 and follows the low-value path.
                value = (text == null || text.length() == 0) ? 0 : Integer.parseInt(text);
            } catch (Throwable ignored) {
                value = 0;
            }

            if (value < 2 || value > 45) {
                if (value < 2) {
                    // Typing "1" into an empty field gives value 1 and non-empty input, so the
                    // callback is posted and "1" stays visible.
                    boolean hasInput = (charSequence != null && charSequence.length() != 0) || (spanned != null && spanned.length() != 0);
                    if (hasInput) {
                        editText.postDelayed(callback, 2000L);
                    }
                } else if (value > 45) {
                    // With "4" in the field, typing "9" gives 49, so the field becomes "45" and
                    // the cursor moves to position 2.
                    editText.setText(String.valueOf(45));
                    Editable current = editText.getText();
                    if (current != null) {
                        selection = current.length();
                    }
                    editText.setSelection(selection);
                    // An empty result discards the typed characters, because the field was already
                    // rewritten above.
                    return "";
                }
            }
            // Returning null accepts the edit unchanged, which covers every value from 2 to 45 and
            // every low value.
            return null;
        } catch (Throwable e) {
            // Any failure, including a null editText, rejects the typed characters.
            return "";
        }
    }
}
