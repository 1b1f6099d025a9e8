package texthelpers;

import android.widget.TextView;

/** Shows pieces of text joined in order on a view, such as a title and its unit: "Total (USDT)". */
public final class TextJoiner {

    private TextJoiner() {
    }

    /** A null piece reads "null", as in Java's string concatenation. */
    public static void setJoined(String first, String second, String third, String fourth, TextView view) {
        view.setText(first + second + third + fourth);
    }
}
