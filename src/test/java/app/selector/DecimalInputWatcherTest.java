/*
 * Sets text on a real EditText with DecimalInputWatcher attached and reads back what the watcher
 * leaves. Decimals beyond the limit are cut, and with zero decimals the point and what follows are
 * dropped. A lone point gets a leading zero, and "05" is reduced to "0".
 */
package app.selector;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputWatcherTest {
    /**
     * A new field and a new watcher for each call, so no text carries between assertions.
     */
    private static String typed(int decimals, String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new DecimalInputWatcher(field, decimals));
        field.setText(text);
        return field.getText().toString();
    }

    @Test
    public void amountFieldKeepsTheAssetsDecimals() {
        assertEquals("3.14", typed(2, "3.14159"));
        assertEquals("0.5", typed(2, "0.5"));
        assertEquals("12", typed(0, "12.5"));
        assertEquals("0.", typed(2, "."));   // a leading point gets its zero
        assertEquals("0", typed(2, "05"));   // no leading zeros
    }
}
